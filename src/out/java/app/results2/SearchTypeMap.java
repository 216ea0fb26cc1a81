/*
 * Builds one array at class load, indexed by type ordinal, holding 1 for WEB, 2 for NEWS and 3 for
 * IMAGES; every other type keeps 0.
 */
package app.results2;

import com.aldevik.shared.models.SearchQuery;

/** Lookup table from {@link SearchQuery.Type} ordinals to switch case labels. */
public abstract class SearchTypeMap {
   public static final int[] $SwitchMap$com$yep$shared$models$SearchQuery$Type;

   static {
      int[] map = new int[SearchQuery.Type.values().length];
      try {
         map[SearchQuery.Type.WEB.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[SearchQuery.Type.NEWS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[SearchQuery.Type.IMAGES.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$yep$shared$models$SearchQuery$Type = map;
   }
}
