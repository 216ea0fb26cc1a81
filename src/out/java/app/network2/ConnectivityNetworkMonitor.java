/*
 * Tracks whether any network offers internet and pushes that flag into a listener. The constructor
 * registers a callback for internet-capable networks right away, so building the monitor starts
 * listening and unregister must be called to stop it. The callback feeds availability changes into
 * updateAvailability, which rescans every network and writes the result into the listener, cast to
 * SystemCallbacks. hasInternet does its own fresh scan and uses none of the callback state.
 */
package app.network2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlin.Unit;

import io.ktor.utils.io.Support;

import system.SystemCallbacks;

public final class ConnectivityNetworkMonitor implements NetworkMonitor {
   public final ConnectivityManager connectivityManager;
   public final NetworkListener listener;
   public final NetworkCallbackListener networkCallback;

   public ConnectivityNetworkMonitor(ConnectivityManager connectivityManager, NetworkListener listener) {
      this.connectivityManager = connectivityManager;
      this.listener = listener;
      this.networkCallback = new NetworkCallbackListener(this);
      // Registration happens inside the constructor, so callbacks may arrive before the caller
      // holds the new monitor.
      connectivityManager.registerNetworkCallback((new NetworkRequest.Builder()).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), this.networkCallback);
   }

   // Recomputes whether any network has internet; the changed network counts only while it is available.
   public static final void updateAvailability(ConnectivityNetworkMonitor monitor, Network network, boolean isAvailable) {
      Network[] networks = monitor.connectivityManager.getAllNetworks();
      boolean isOnline = false;

      // The changed network's capabilities are never queried; it counts as online exactly when
      // isAvailable is true. On losing the only network, no other candidate qualifies, so isOnline
      // stays false.
      for (Network candidate : networks) {
         if (Support.areEqual(candidate, network)) {
            if (!isAvailable) {
               continue;
            }
         } else {
            NetworkCapabilities capabilities = monitor.connectivityManager.getNetworkCapabilities(candidate);
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
               continue;
            }
         }

         isOnline = true;
         break;
      }

      // The cast throws if the listener is any other NetworkListener type.
      SystemCallbacks callbacks = (SystemCallbacks)monitor.listener;
      // Locking on the callbacks object serializes this flag write and the shutdown with any other
      // code that synchronizes on it.
      synchronized(callbacks) {
         Unit result;
         // When get returns null, the flag is left unwritten and the null result leads to shutdown
         // instead.
         if (callbacks.imageLoader.get() != null) {
            callbacks.isOnline = isOnline;
            result = Unit.INSTANCE;
         } else {
            result = null;
         }

         // the image loader is gone, so stop listening
         if (result == null) {
            callbacks.shutdown();
         }
      }

   }

   @Override
   public final void unregister() {
      this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
   }

   @Override
   public final boolean hasInternet() {
      ConnectivityManager connectivityManager = this.connectivityManager;
      Network[] networks = connectivityManager.getAllNetworks();
      boolean hasInternet = false;

      for (Network network : networks) {
         NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
         if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            hasInternet = true;
            break;
         }
      }

      return hasInternet;
   }
}
