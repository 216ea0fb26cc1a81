/*
 * Forwards platform network events to the monitor, passing true when a network becomes available
 * and false when it is lost, so that every event triggers a full rescan.
 */
package app.network2;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {
   public final ConnectivityNetworkMonitor monitor;

   public NetworkCallbackListener(ConnectivityNetworkMonitor monitor) {
      this.monitor = monitor;
   }

   @Override
   public final void onAvailable(Network network) {
      ConnectivityNetworkMonitor.updateAvailability(this.monitor, network, true);
   }

   @Override
   public final void onLost(Network network) {
      ConnectivityNetworkMonitor.updateAvailability(this.monitor, network, false);
   }
}
