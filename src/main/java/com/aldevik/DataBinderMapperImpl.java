/*
 * Turns an inflated layout's root view into its binding object. getDataBinder looks the layout
 * resource id up in a static SparseIntArray to get a local number from 1 to 34, and a switch on
 * that number compares the root view's tag with the tag strings listed for that layout. A matching
 * tag selects the binding class, which can differ between the default and landscape variant of one
 * layout. Some branches hand the view to a one-argument binding constructor; the rest gather child
 * views with ViewDataBinding.mapBindings, cast each slot, build the binding, set its dirty flags,
 * clear tags, store it on the root view and call invalidateAll. Unknown layout ids give null,
 * while a known id with a missing or unmatched tag throws.
 */
package com.aldevik;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.aldevik.search.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AboutFragmentBinding;
import app.databinding.AboutScrollBinding;
import app.databinding.AltSearchEnginesListBinding;
import app.databinding.FeaturedImageBinding;
import app.databinding.FeedbackBindingBase;
import app.databinding.FeedbackViewBinding;
import app.databinding.FragmentHostBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.ImageDetailPrimaryBinding;
import app.databinding.ImageDetailSecondaryBinding;
import app.databinding.ImagesSectionBinding;
import app.databinding.ItemSitelinkBigBinding;
import app.databinding.LocationSearchBinding;
import app.databinding.NewsItemBinding;
import app.databinding.NewsResultBinding;
import app.databinding.NewsSectionBinding;
import app.databinding.NoResultsBinding;
import app.databinding.OpenWebPagesBinding;
import app.databinding.ReferenceItemBinding;
import app.databinding.ResultItemBinding;
import app.databinding.ResultsFragmentBinding;
import app.databinding.SaveSearchHistoryBinding;
import app.databinding.SearchErrorBinding;
import app.databinding.SearchErrorViewBinding;
import app.databinding.SearchHomeBinding;
import app.databinding.SearchInputBinding;
import app.databinding.ItemSitelinkSmallBinding;
import app.databinding.SearchScreenBinding;
import app.databinding.SearchStateBinding;
import app.databinding.SearchSuggestionBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShortNewsItemBinding;
import app.databinding.ShowMoreBinding;
import app.databinding.SingleButtonBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SuggestionLabelBinding;
import app.databinding.TextViewItemBinding;
import app.databinding.TldrPreviewBinding;
import app.databinding.TwoTextItemBinding;
import app.databinding.WebResultBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

/**
 * Holds no instance state: both getDataBinder methods read only the static
 * INTERNAL_LAYOUT_ID_LOOKUP table, and the static block fills that table when the class
 * initializes, before any instance method can run. A layout needs three parts that agree: its
 * LAYOUT_ constant, its put and its case in the single-view getDataBinder. A put with no matching
 * case lets the switch match nothing, so the method falls through to return null; a case with no
 * put is never reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold, so 0 means the layout does not belong to this mapper. Adding a layout needs an unused
     * number here, a put in the static block and a case in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_FRAGMENTABOUTAPP = 2;

    private static final int LAYOUT_FRAGMENTHOME = 3;

    private static final int LAYOUT_FRAGMENTIMAGERESULT = 4;

    private static final int LAYOUT_FRAGMENTLOCATIONSETTINGS = 5;

    private static final int LAYOUT_FRAGMENTRESULTS = 6;

    private static final int LAYOUT_FRAGMENTSETTINGS = 7;

    private static final int LAYOUT_FRAGMENTSETTINGSGENERAL = 8;

    private static final int LAYOUT_FRAGMENTSETTINGSHISTORY = 9;

    private static final int LAYOUT_FRAGMENTSUGGESTIONS = 10;

    private static final int LAYOUT_FRAGMENTTABRESULT = 11;

    private static final int LAYOUT_ITEMLOCATION = 12;

    private static final int LAYOUT_ITEMRESULTSALTSEARCHENGINE = 13;

    private static final int LAYOUT_ITEMRESULTSCORRECTION = 14;

    private static final int LAYOUT_ITEMRESULTSFEATUREDIMAGES = 15;

    private static final int LAYOUT_ITEMRESULTSFEATUREDNEWS = 16;

    private static final int LAYOUT_ITEMRESULTSIMAGE = 17;

    private static final int LAYOUT_ITEMRESULTSNEWS = 18;

    private static final int LAYOUT_ITEMRESULTSNOTFOUND = 19;

    private static final int LAYOUT_ITEMRESULTSSHOWMORE = 20;

    private static final int LAYOUT_ITEMRESULTSSUGGESTION = 21;

    private static final int LAYOUT_ITEMRESULTSWEB = 22;

    private static final int LAYOUT_ITEMSEARCHSUGGESTION = 23;

    private static final int LAYOUT_ITEMSITELINKBIG = 24;

    private static final int LAYOUT_ITEMSITELINKSMALL = 25;

    private static final int LAYOUT_ITEMTLDRPARAGRAPH = 26;

    private static final int LAYOUT_ITEMTLDRREFERENCE = 27;

    private static final int LAYOUT_LAYOUTALTSEARCHENGINES = 28;

    private static final int LAYOUT_LAYOUTFEATUREDIMAGES = 29;

    private static final int LAYOUT_LAYOUTRECENTNEWS = 30;

    private static final int LAYOUT_LAYOUTSEARCHERROR = 31;

    private static final int LAYOUT_LAYOUTTLDRFULL = 32;

    private static final int LAYOUT_LAYOUTTLDRPREVIEW = 33;

    /**
     * Highest local number, equal to the 34 puts below and to the capacity the table is created
     * with. A 35th layout would take 35; the table would then outgrow its initial capacity and
     * SparseIntArray would enlarge its arrays on that put.
     */
    private static final int LAYOUT_VIEWSEARCHBAR = 34;

    /**
     * Sized for the 34 entries put below, so the array does not grow while the class initializes.
     * It is public and mutable, so any write to it changes which layouts the getDataBinder methods accept.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

    static {
        // Keys are the app's layout resource ids and values are the local numbers. SparseIntArray
        // keeps its keys sorted and finds them by binary search, so the order of these puts does
        // not change any lookup; putting the same key twice would keep only the later value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_result, LAYOUT_FRAGMENTIMAGERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_settings, LAYOUT_FRAGMENTLOCATIONSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_results, LAYOUT_FRAGMENTRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_general, LAYOUT_FRAGMENTSETTINGSGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_history, LAYOUT_FRAGMENTSETTINGSHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggestions, LAYOUT_FRAGMENTSUGGESTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_result, LAYOUT_FRAGMENTTABRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_results_alt_search_engine, LAYOUT_ITEMRESULTSALTSEARCHENGINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_results_correction, LAYOUT_ITEMRESULTSCORRECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_results_featured_images, LAYOUT_ITEMRESULTSFEATUREDIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_results_featured_news, LAYOUT_ITEMRESULTSFEATUREDNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_results_image, LAYOUT_ITEMRESULTSIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_results_news, LAYOUT_ITEMRESULTSNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_results_not_found, LAYOUT_ITEMRESULTSNOTFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_results_show_more, LAYOUT_ITEMRESULTSSHOWMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_results_suggestion, LAYOUT_ITEMRESULTSSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_results_web, LAYOUT_ITEMRESULTSWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion, LAYOUT_ITEMSEARCHSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sitelink_big, LAYOUT_ITEMSITELINKBIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sitelink_small, LAYOUT_ITEMSITELINKSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tldr_paragraph, LAYOUT_ITEMTLDRPARAGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tldr_reference, LAYOUT_ITEMTLDRREFERENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alt_search_engines, LAYOUT_LAYOUTALTSEARCHENGINES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_featured_images, LAYOUT_LAYOUTFEATUREDIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recent_news, LAYOUT_LAYOUTRECENTNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_error, LAYOUT_LAYOUTSEARCHERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tldr_full, LAYOUT_LAYOUTTLDRFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tldr_preview, LAYOUT_LAYOUTTLDRPREVIEW);
        // Last of the 34 puts. After this block each layout listed maps to a number from 1 to 34,
        // and any other id reads back as 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_bar, LAYOUT_VIEWSEARCHBAR);
    }

    /**
     * Builds the binding for one inflated root view; the caller passes the layout resource id it
     * inflated. bindingComponent is not read in any branch, and the constructors called in place
     * here get null or no component argument. Example: layoutId R.layout.fragment_home with tag
     * "layout-land/fragment_home_0" maps to local 3, enters the LAYOUT_FRAGMENTHOME case and
     * returns a SearchHomeBinding; the same id with tag "layout/fragment_home_0" returns a
     * HomeFragmentBinding instead.
     */
    @Override
    public final ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId) {
        // For any layout id not put in the static block the result is 0, and the method goes
        // straight to return null without reading the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every put uses a number from 1 to 34, so no stored value is zero or negative and this
        // test splits known layouts from the 0 default.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so views of layouts outside the
            // table may have no tag at all.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag fails here with a RuntimeException, while a
                // tag that is present but wrong fails in the case with IllegalArgumentException;
                // callers can tell the two apart by type and message.
                throw new RuntimeException("view must have a tag");
            }
            // No default branch: every case below either returns a binding or throws, so control
            // leaves the switch without a result only for a number that has a put but no case,
            // which ends in the final return null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // Tags are compared with equals on the string constant, so the match is exact
                    // and case-sensitive; a tag that is not a String never matches and reaches the
                    // throw below.
                    if ("layout/activity_main_0".equals(tag)) {
                        // One slot, no include table and no id map, so index 0 is the only entry
                        // of the returned array. The cast requires a FragmentContainerView there,
                        // otherwise ClassCastException is thrown before any binding exists.
                        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                        FragmentHostBinding binding = new FragmentHostBinding(null, view, fragmentContainer);
                        // -1L has all 64 bits set, so every dirty flag the binding uses starts out
                        // set; each branch that builds its binding in place does the same.
                        binding.dirtyFlags = -1L;
                        // Clears the plain tag of the view held in the container field; the root's
                        // tag has already been read above.
                        binding.container.setTag(null);
                        // Stores the binding on the root view under the R.id.dataBinding key,
                        // which is separate from the plain tag read above; code holding only the
                        // view can get the binding back with view.getTag(R.id.dataBinding).
                        view.setTag(R.id.dataBinding, binding);
                        // Called last, once the flags are set and the binding is reachable from
                        // its view.
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message carries the received tag, so a variant tag this switch does not
                    // list shows up in the exception text.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUTAPP: {
                    // Two tags for one layout build different classes: the layout folder gives
                    // AboutFragmentBinding and layout-land gives AboutScrollBinding. Callers get a
                    // ViewDataBinding and must check the concrete type before using fields that
                    // only one variant has.
                    if ("layout/fragment_about_app_0".equals(tag)) {
                        return new AboutFragmentBinding(view);
                    }
                    if ("layout-land/fragment_about_app_0".equals(tag)) {
                        return new AboutScrollBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    // The landscape tag is tested first here; both tests are exact matches, so
                    // their order does not change the result.
                    if ("layout-land/fragment_home_0".equals(tag)) {
                        return new SearchHomeBinding(view);
                    }
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTIMAGERESULT: {
                    // As for fragment_home, the landscape tag gives ImageDetailSecondaryBinding
                    // and the default tag gives ImageDetailPrimaryBinding.
                    if ("layout-land/fragment_image_result_0".equals(tag)) {
                        return new ImageDetailSecondaryBinding(view);
                    }
                    if ("layout/fragment_image_result_0".equals(tag)) {
                        return new ImageDetailPrimaryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOCATIONSETTINGS: {
                    // Layouts with a single listed tag accept only that one; the same layout
                    // inflated from any other resource folder reaches the throw below.
                    if ("layout/fragment_location_settings_0".equals(tag)) {
                        return new LocationSearchBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_location_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRESULTS: {
                    // One-argument constructor: the branch itself sets no flags or tags, unlike
                    // the in-place branches further down.
                    if ("layout/fragment_results_0".equals(tag)) {
                        return new ResultsFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_results is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGSGENERAL: {
                    // The binding class name does not follow the layout name:
                    // fragment_settings_general yields OpenWebPagesBinding.
                    if ("layout/fragment_settings_general_0".equals(tag)) {
                        return new OpenWebPagesBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_general is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGSHISTORY: {
                    // fragment_settings_history yields SaveSearchHistoryBinding.
                    if ("layout/fragment_settings_history_0".equals(tag)) {
                        return new SaveSearchHistoryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSUGGESTIONS: {
                    // fragment_suggestions yields SearchScreenBinding.
                    if ("layout/fragment_suggestions_0".equals(tag)) {
                        return new SearchScreenBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_suggestions is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTABRESULT: {
                    // fragment_tab_result yields SearchStateBinding.
                    if ("layout/fragment_tab_result_0".equals(tag)) {
                        return new SearchStateBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOCATION: {
                    if ("layout/item_location_0".equals(tag)) {
                        // Same in-place steps as activity_main, with a TextView required in the
                        // single slot; the binding's label field is the one whose tag is cleared
                        // below.
                        TextView textView = (TextView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                        SingleTextBinding binding = new SingleTextBinding(null, view, textView);
                        binding.dirtyFlags = -1L;
                        binding.label.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESULTSALTSEARCHENGINE: {
                    if ("layout/item_results_alt_search_engine_0".equals(tag)) {
                        // Single slot that must hold a Button for the cast to succeed; the steps
                        // after it match the other single-slot branches.
                        Button button = (Button) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                        SingleButtonBinding binding = new SingleButtonBinding(null, view, button);
                        binding.dirtyFlags = -1L;
                        binding.button.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_results_alt_search_engine is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESULTSCORRECTION: {
                    if ("layout/item_results_correction_0".equals(tag)) {
                        // item_results_correction yields TwoTextItemBinding through the
                        // one-argument constructor.
                        return new TwoTextItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_results_correction is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESULTSFEATUREDIMAGES: {
                    if ("layout/item_results_featured_images_0".equals(tag)) {
                        // item_results_featured_images yields FeaturedImageBinding through the
                        // one-argument constructor.
                        return new FeaturedImageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_results_featured_images is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESULTSFEATUREDNEWS: {
                    // Landscape selects NewsItemBinding and the default folder selects
                    // ShortNewsItemBinding below, each with its own viewIdIndices passed as the id
                    // map to mapBindings.
                    if ("layout-land/item_results_featured_news_0".equals(tag)) {
                        // Landscape variant with 11 slots, indices 0 to 10, and the timestamp at
                        // 2. The default variant below has no timestamp view, so its count is 10 and
                        // its indices from the thumbnail on are one lower (thumbnail at 3 here, at
                        // 2 there). Each cast type must match the view at that position, or
                        // ClassCastException is thrown.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 11, null, NewsItemBinding.viewIdIndices);
                        ImageView menuIcon = (ImageView) bindings[10];
                        // contentLayout and footerLayout are cast but not passed to the
                        // constructor; the casts still run, so a different view type at index 7 or
                        // 8 throws ClassCastException here.
                        ConstraintLayout contentLayout = (ConstraintLayout) bindings[7];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TextView timestampView = (TextView) bindings[2];
                        ShapeableImageView thumbnail = (ShapeableImageView) bindings[3];
                        TextView uriTimestampView = (TextView) bindings[4];
                        TextView descriptionText = (TextView) bindings[5];
                        TextView titleView = (TextView) bindings[1];
                        TextView uriView = (TextView) bindings[9];
                        ConstraintLayout footerLayout = (ConstraintLayout) bindings[8];
                        ImageView icon = (ImageView) bindings[6];
                        // The constructor takes 9 of the 11 views in its own order rather than
                        // index order: menuIcon from slot 10 comes first, then rootLayout from
                        // slot 0.
                        NewsItemBinding binding = new NewsItemBinding(null, view, menuIcon, rootLayout, timestampView, thumbnail,
                                uriTimestampView, descriptionText, titleView, uriView, icon);
                        binding.dirtyFlags = -1L;
                        // Seven fields have their plain tags cleared here, one more than in the
                        // default variant below, which has no timestampView.
                        binding.rootLayout.setTag(null);
                        binding.timestampView.setTag(null);
                        binding.thumbnailView.setTag(null);
                        binding.uriTimestampView.setTag(null);
                        binding.snippetView.setTag(null);
                        binding.titleView.setTag(null);
                        binding.notSecureIcon.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout/item_results_featured_news_0".equals(tag)) {
                        // The index each cast reads must agree with
                        // ShortNewsItemBinding.viewIdIndices, since mapBindings places each view
                        // with an id at the index that map gives; changing one without the other
                        // puts views into the wrong slots.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, ShortNewsItemBinding.viewIdIndices);
                        ImageView menuIcon = (ImageView) bindings[9];
                        ConstraintLayout contentLayout = (ConstraintLayout) bindings[6];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ShapeableImageView thumbnail = (ShapeableImageView) bindings[2];
                        TextView uriTimestampView = (TextView) bindings[3];
                        TextView descriptionText = (TextView) bindings[4];
                        TextView titleView = (TextView) bindings[1];
                        TextView uriView = (TextView) bindings[8];
                        ConstraintLayout footerLayout = (ConstraintLayout) bindings[7];
                        ImageView icon = (ImageView) bindings[5];
                        // null fills the timestampView argument because this variant has no such
                        // view. For the same reason timestampView is absent from the tag clearing
                        // below.
                        ShortNewsItemBinding binding = new ShortNewsItemBinding(null, view, menuIcon, rootLayout, null, thumbnail,
                                uriTimestampView, descriptionText, titleView, uriView, icon);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.thumbnailView.setTag(null);
                        binding.uriTimestampView.setTag(null);
                        binding.snippetView.setTag(null);
                        binding.titleView.setTag(null);
                        binding.notSecureIcon.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_results_featured_news is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESULTSIMAGE: {
                    if ("layout/item_results_image_0".equals(tag)) {
                        // Five slots from ResultItemBinding.viewIdIndices: root layout 0, image 1,
                        // title 2, visual URL 3, info layout 4. All five go to the constructor, in
                        // the order visualUrlView, image, titleText, infoLayout, rootLayout.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ResultItemBinding.viewIdIndices);
                        TextView visualUrlView = (TextView) bindings[3];
                        ShapeableImageView image = (ShapeableImageView) bindings[1];
                        TextView titleText = (TextView) bindings[2];
                        LinearLayout infoLayout = (LinearLayout) bindings[4];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ResultItemBinding binding = new ResultItemBinding(null, view, visualUrlView, image, titleText, infoLayout, rootLayout);
                        binding.dirtyFlags = -1L;
                        binding.visualUrlView.setTag(null);
                        binding.thumbnailView.setTag(null);
                        binding.titleView.setTag(null);
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_results_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESULTSNEWS: {
                    if ("layout/item_results_news_0".equals(tag)) {
                        // Fifteen slots, 0 to 14, with NewsResultBinding.viewIds as the id map.
                        // Eleven views reach the constructor; contentLayout at 9, headerLayout at
                        // 10, flow at 12 and footerLayout at 14 are only cast, which still checks
                        // their types.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 15, null, NewsResultBinding.viewIds);
                        RecyclerView fullSitelinksList = (RecyclerView) bindings[8];
                        ImageView menuIcon = (ImageView) bindings[13];
                        ShapeableImageView thumbnail = (ShapeableImageView) bindings[3];
                        ConstraintLayout contentLayout = (ConstraintLayout) bindings[9];
                        // The footer slot is cast to LinearLayout here, whereas both featured-news
                        // branches cast their footer slot to ConstraintLayout.
                        LinearLayout footerLayout = (LinearLayout) bindings[14];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        RecyclerView sitelinksList = (RecyclerView) bindings[7];
                        TextView snippetView = (TextView) bindings[2];
                        TextView uriTimestampView = (TextView) bindings[4];
                        TextView timestampView = (TextView) bindings[5];
                        TextView titleView = (TextView) bindings[1];
                        TextView uriView = (TextView) bindings[11];
                        Flow flow = (Flow) bindings[12];
                        ImageView icon = (ImageView) bindings[6];
                        ConstraintLayout headerLayout = (ConstraintLayout) bindings[10];
                        // Constructor order again differs from index order: fullSitelinksList from
                        // 8 and menuIcon from 13 come before thumbnail from 3 and rootLayout from
                        // 0.
                        NewsResultBinding binding = new NewsResultBinding(null, view, fullSitelinksList, menuIcon, thumbnail, rootLayout,
                                sitelinksList, snippetView, uriTimestampView, timestampView, titleView, uriView, icon);
                        binding.dirtyFlags = -1L;
                        // Nine fields have their tags cleared, the most of any branch in this
                        // method.
                        binding.fullSitelinksList.setTag(null);
                        binding.thumbnailView.setTag(null);
                        binding.container.setTag(null);
                        binding.sitelinksList.setTag(null);
                        binding.snippetView.setTag(null);
                        binding.uriTimestampView.setTag(null);
                        binding.timestampView.setTag(null);
                        binding.titleView.setTag(null);
                        binding.notSecureIcon.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_results_news is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESULTSNOTFOUND: {
                    if ("layout/item_results_not_found_0".equals(tag)) {
                        return new NoResultsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_results_not_found is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESULTSSHOWMORE: {
                    if ("layout/item_results_show_more_0".equals(tag)) {
                        return new ShowMoreBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_results_show_more is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESULTSSUGGESTION: {
                    if ("layout/item_results_suggestion_0".equals(tag)) {
                        return new SuggestionLabelBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_results_suggestion is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESULTSWEB: {
                    // Worked example: inflating item_results_web gives layoutId
                    // R.layout.item_results_web, which the table maps to 22, so the switch lands
                    // here; the root tag must read exactly layout/item_results_web_0, else the
                    // IllegalArgumentException below reports the tag received.
                    if ("layout/item_results_web_0".equals(tag)) {
                        // Nine slots from WebResultBinding.VIEW_ID_MAP, and each one is passed on.
                        // Constructor order differs from index order: fullSitelinksList (5),
                        // menuIcon (7), rootLayout (0), sitelinksList (4), titleText (1),
                        // descriptionText (3), uriText (8), icon (2), webContents (6).
                        Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, WebResultBinding.VIEW_ID_MAP);
                        RecyclerView fullSitelinksList = (RecyclerView) bindings[5];
                        ImageView menuIcon = (ImageView) bindings[7];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        RecyclerView sitelinksList = (RecyclerView) bindings[4];
                        TextView descriptionText = (TextView) bindings[3];
                        TextView titleText = (TextView) bindings[1];
                        TextView uriText = (TextView) bindings[8];
                        ImageView icon = (ImageView) bindings[2];
                        ConstraintLayout webContents = (ConstraintLayout) bindings[6];
                        WebResultBinding binding = new WebResultBinding(null, view, fullSitelinksList, menuIcon, rootLayout, sitelinksList,
                                titleText, descriptionText, uriText, icon, webContents);
                        binding.dirtyFlags = -1L;
                        // Six fields have their plain tags cleared; their names differ from the
                        // locals above, so which view each field holds is set by the constructor,
                        // not by the names here.
                        binding.fullSitelinksList.setTag(null);
                        binding.container.setTag(null);
                        binding.sitelinksList.setTag(null);
                        binding.titleText.setTag(null);
                        binding.snippetText.setTag(null);
                        binding.uriIcon.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_results_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHSUGGESTION: {
                    if ("layout/item_search_suggestion_0".equals(tag)) {
                        // item_search_suggestion yields SearchSuggestionBinding through the
                        // one-argument constructor.
                        return new SearchSuggestionBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSITELINKBIG: {
                    if ("layout/item_sitelink_big_0".equals(tag)) {
                        // Big and small sitelink items are separate layouts with separate binding
                        // classes, and neither lists a landscape tag.
                        return new ItemSitelinkBigBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_sitelink_big is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSITELINKSMALL: {
                    if ("layout/item_sitelink_small_0".equals(tag)) {
                        return new ItemSitelinkSmallBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_sitelink_small is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTLDRPARAGRAPH: {
                    if ("layout/item_tldr_paragraph_0".equals(tag)) {
                        // Same single-slot steps as item_location but building
                        // TextViewItemBinding; both binding classes have a label field whose tag
                        // is cleared.
                        TextView textView = (TextView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                        TextViewItemBinding binding = new TextViewItemBinding(null, view, textView);
                        binding.dirtyFlags = -1L;
                        binding.label.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_tldr_paragraph is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTLDRREFERENCE: {
                    if ("layout/item_tldr_reference_0".equals(tag)) {
                        // item_tldr_reference yields ReferenceItemBinding through the one-argument
                        // constructor.
                        return new ReferenceItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_tldr_reference is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTALTSEARCHENGINES: {
                    if ("layout/layout_alt_search_engines_0".equals(tag)) {
                        // Five slots from AltSearchEnginesListBinding.sViewsWithIds; only
                        // enginesList (4) and rootLayout (0) reach the constructor, while
                        // headerLayout, searchIcon and titleText are cast for their type alone.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, AltSearchEnginesListBinding.sViewsWithIds);
                        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
                        TextView titleText = (TextView) bindings[3];
                        RecyclerView enginesList = (RecyclerView) bindings[4];
                        ImageView searchIcon = (ImageView) bindings[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        AltSearchEnginesListBinding binding = new AltSearchEnginesListBinding(null, view, enginesList, rootLayout);
                        // This binding class names its flag field mDirtyFlags rather than
                        // dirtyFlags; the value set is the same all-bits -1L.
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_alt_search_engines is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFEATUREDIMAGES: {
                    if ("layout/layout_featured_images_0".equals(tag)) {
                        // Three slots: LinearLayout root at 0, RecyclerView at 1 and Button at 2.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ImagesSectionBinding.viewIdIndices);
                        RecyclerView imagesList = (RecyclerView) bindings[1];
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        Button showMoreButton = (Button) bindings[2];
                        // This constructor takes the root view first with no component argument,
                        // then the button, root layout and list, and null last; the recent-news
                        // branch below uses the same shape.
                        ImagesSectionBinding binding = new ImagesSectionBinding(view, showMoreButton, rootLayout, imagesList, null);
                        binding.dirtyFlags = -1L;
                        binding.sectionContainer.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_featured_images is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTRECENTNEWS: {
                    if ("layout/layout_recent_news_0".equals(tag)) {
                        // Same slot layout as layout_featured_images, with the news list at 1 and
                        // NewsSectionBinding.viewIdIndices as the id map.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, NewsSectionBinding.viewIdIndices);
                        Button showMoreButton = (Button) bindings[2];
                        RecyclerView newsList = (RecyclerView) bindings[1];
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        NewsSectionBinding binding = new NewsSectionBinding(view, showMoreButton, rootLayout, newsList, null);
                        binding.dirtyFlags = -1L;
                        binding.sectionContainer.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_recent_news is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSEARCHERROR: {
                    if ("layout/layout_search_error_0".equals(tag)) {
                        // Default variant: eight slots from SearchErrorBinding.viewIds, with the
                        // SwipeRefreshLayout at slot 0 and all eight views passed to the
                        // constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, SearchErrorBinding.viewIds);
                        TextView altSearchEngineText = (TextView) bindings[6];
                        RecyclerView enginesList = (RecyclerView) bindings[7];
                        TextView errorCode = (TextView) bindings[4];
                        ImageView errorImage = (ImageView) bindings[1];
                        TextView message = (TextView) bindings[3];
                        TextView titleText = (TextView) bindings[2];
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[0];
                        MaterialButton retryButton = (MaterialButton) bindings[5];
                        SearchErrorBinding binding = new SearchErrorBinding(null, view, altSearchEngineText, enginesList, errorCode,
                                errorImage, message, titleText, swipeRefresh, retryButton);
                        binding.dirtyFlags = -1L;
                        // Only the swipeRefresh field's tag is cleared; this branch touches no
                        // other view's plain tag.
                        binding.swipeRefresh.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout-land/layout_search_error_0".equals(tag)) {
                        // The landscape variant reads the same eight indices with the same casts
                        // but through SearchErrorViewBinding.viewIds and builds
                        // SearchErrorViewBinding, so each id map must place its views at these
                        // same indices.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, SearchErrorViewBinding.viewIds);
                        TextView altSearchEngineText = (TextView) bindings[6];
                        RecyclerView enginesList = (RecyclerView) bindings[7];
                        TextView errorCode = (TextView) bindings[4];
                        ImageView errorImage = (ImageView) bindings[1];
                        TextView message = (TextView) bindings[3];
                        TextView titleText = (TextView) bindings[2];
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[0];
                        MaterialButton retryButton = (MaterialButton) bindings[5];
                        SearchErrorViewBinding binding = new SearchErrorViewBinding(null, view, altSearchEngineText, enginesList, errorCode,
                                errorImage, message, titleText, swipeRefresh, retryButton);
                        binding.dirtyFlags = -1L;
                        binding.swipeRefresh.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_search_error is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTLDRFULL: {
                    if ("layout/layout_tldr_full_0".equals(tag)) {
                        // Ten slots from FeedbackViewBinding.viewIds; six views go to the
                        // constructor, and buttonsLayout (5), logo (3), divider (6) and
                        // referencesTitle (7) are only cast.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, FeedbackViewBinding.viewIds);
                        LinearLayout buttonsLayout = (LinearLayout) bindings[5];
                        ToggleButton dislikeButton = (ToggleButton) bindings[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        RecyclerView paragraphList = (RecyclerView) bindings[4];
                        ToggleButton likeButton = (ToggleButton) bindings[1];
                        ImageView logo = (ImageView) bindings[3];
                        TextView referencesTitle = (TextView) bindings[7];
                        RecyclerView referenceList = (RecyclerView) bindings[8];
                        Button showLessButton = (Button) bindings[9];
                        View divider = (View) bindings[6];
                        // Constructor order: likeButton from 1, rootLayout 0, paragraphList 4,
                        // dislikeButton 2, referenceList 8, showLessButton 9.
                        FeedbackViewBinding binding = new FeedbackViewBinding(null, view, likeButton, rootLayout, paragraphList,
                                dislikeButton, referenceList, showLessButton);
                        binding.dirtyFlags = -1L;
                        binding.helpfulToggle.setTag(null);
                        binding.feedbackContainer.setTag(null);
                        binding.notHelpfulToggle.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_tldr_full is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTLDRPREVIEW: {
                    if ("layout/layout_tldr_preview_0".equals(tag)) {
                        // The only branch that passes an include table:
                        // TldrPreviewBinding.INCLUDES lets mapBindings put the binding of an
                        // included layout into a slot instead of a plain view, which is why slot 3
                        // is cast to FeedbackBindingBase below. Seven slots, 0 to 6.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, TldrPreviewBinding.INCLUDES, TldrPreviewBinding.VIEW_ID_MAP);
                        ImageView icon = (ImageView) bindings[1];
                        TextView summaryText = (TextView) bindings[2];
                        // Slot 3 holds a binding object, not a View; this cast fails if the
                        // include table and the index here stop agreeing.
                        FeedbackBindingBase feedback = (FeedbackBindingBase) bindings[3];
                        // logo is cast for its type only and is not passed on.
                        ImageView logo = (ImageView) bindings[4];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TextView subtitle = (TextView) bindings[5];
                        Button readMoreButton = (Button) bindings[6];
                        // Six values reach the constructor; the included binding goes third, after
                        // icon and summaryText.
                        TldrPreviewBinding binding = new TldrPreviewBinding(null, view, icon, summaryText, feedback, rootLayout,
                                subtitle, readMoreButton);
                        binding.dirtyFlags = -1L;
                        binding.icon.setTag(null);
                        binding.summaryText.setTag(null);
                        // The included feedback layout points back to its containing binding.
                        ViewDataBinding included = binding.feedbackBinding;
                        // The back link is set only when feedbackBinding is non-null; a null value
                        // there skips it without error.
                        if (included != null) {
                            included.mContainingBinding = binding;
                        }
                        binding.container.setTag(null);
                        // Stored on the root only after the include link is in place, so a binding
                        // fetched from the view already has it.
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_tldr_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSEARCHBAR: {
                    if ("layout/view_search_bar_0".equals(tag)) {
                        // Last case; view_search_bar yields SearchInputBinding through the
                        // one-argument constructor.
                        return new SearchInputBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for view_search_bar is invalid. Received: " + tag);
                }
            }
        }
        // Reached for a layout id with no table entry, or with an entry but no case; no binding is
        // created in either path.
        return null;
    }

    /**
     * Version for a layout whose root is several views, checking only the first one's tag. It
     * reaches return null on every path that does not throw; the one throw is for a known layout
     * whose first view has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(Object bindingComponent, View[] views, int layoutId) {
        // An empty array yields null before the table is read, so even a known layout with no
        // views does not throw.
        if(views.length == 0) {
            return null;
        }
        // views[0] is read only after the empty check, so it never goes out of bounds here; a null
        // array fails earlier on views.length with NullPointerException.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns no dependent mapper: each call creates a new, empty list with room for one entry.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(1);
    }
}
