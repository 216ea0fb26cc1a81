/*
 * Holds a navigator and a settings object together; both are set once at construction.
 */
package app.config;

import routing.Navigator;

import settings.Settings2;

public final class ServiceConfig {
   public final Navigator navigator;
   public final Settings2 settings;

   public ServiceConfig(Navigator navigator, Settings2 settings) {
      this.navigator = navigator;
      this.settings = settings;
   }
}
