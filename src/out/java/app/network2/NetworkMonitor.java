/*
 * Contract for stopping network monitoring and asking whether internet is currently available.
 */
package app.network2;

public interface NetworkMonitor {
   void unregister();

   boolean hasInternet();
}
