/*
 * Converts a Webs response and the summary state into the ordered list of ResultItem rows for one
 * SearchQuery. The order is fixed: a no-results notice, then a correction or suggestion. For WEB
 * queries these are followed by the TLDR summary, featured news, and the web results with featured
 * images placed after the second one. For other query types they are followed by an
 * alternate-search row when nothing was found, then the results. A show-more row comes last. Each
 * optional row is built into a nullable local and added only when non-null.
 */
package search.results;

import java.util.Collections;

import com.aldevik.shared.models.Correction;
import com.aldevik.shared.models.ResultItem;
import com.aldevik.shared.models.SearchQuery;
import com.aldevik.shared.models.WebResult;
import com.aldevik.shared.models.Webs;
import com.aldevik.shared.state.SummaryState;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

import kotlinx.collections.immutable.ImmutableList;

public final class SearchResultBuilder {

    public final SearchQuery searchQuery;

    public SearchResultBuilder(SearchQuery searchQuery) {
        this.searchQuery = searchQuery;
    }

    /**
     * A null response yields an empty immutable list, not a no-results notice.
     */
    public final List buildResults(Webs webResults, SummaryState summaryState) {
        if (webResults == null) {
            return Collections.emptyList();
        }
        List<ResultItem> resultItemList = new ArrayList<>();
        Iterable<WebResult> iterable = webResults.getResults();
        List<ResultItem> webResultItems = new ArrayList<>(webResults.getResults().size());
        // Every result is converted before any row is added, so the items can later be split
        // around featured images. ORGANIC and SITELINK both become Web rows. A null type or a
        // featured type aborts the whole call with IllegalArgumentException.
        for (WebResult it : iterable) {
            ResultItem item;
            WebResult.Type type = it.getType();
            if (type != null) {
                switch (type) {
                    case ORGANIC:
                        item = new ResultItem.Web(it);
                        break;
                    case IMAGE:
                        item = new ResultItem.Image(it);
                        break;
                    case NEWS:
                        item = new ResultItem.News(it);
                        break;
                    case ALT_SEARCH_ENGINE:
                        item = new ResultItem.AltSearch(it);
                        break;
                    case SITELINK:
                        item = new ResultItem.Web(it);
                        break;
                    case FEATURED_NEWS:
                    case FEATURED_IMAGES:
                        throw new IllegalArgumentException();
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                throw new IllegalArgumentException();
            }

            webResultItems.add(item);
        }

        Integer total = webResults.getTotal();
        ResultItem.NoResultsFound noResultsFound;
        // A null total alone does not mean empty; only a total of exactly 0 or an empty list does.
        // For example, total null with three results adds no notice, while total 0 with five
        // results still adds one.
        if ((total == null || total != 0) && !webResults.getResults().isEmpty()) {
            noResultsFound = null;
        } else {
            noResultsFound = new ResultItem.NoResultsFound(this.searchQuery.getQuery());
        }

        if (noResultsFound != null) {
            resultItemList.add(noResultsFound);
        }

        Correction correction = webResults.getCorrection();
        ResultItem correctionItem;
        if (correction != null) {
            Correction.Type correctionType = correction.getType();
            // A correction whose type is null fails here with NullPointerException from the enum
            // switch.
            switch (correctionType) {
                case CORRECTION:
                    correctionItem = new ResultItem.Correction(this.searchQuery.getQuery(), correction.getText());
                    break;
                case SUGGESTION:
                    correctionItem = new ResultItem.Suggestion(correction.getText());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            correctionItem = null;
        }

        if (correctionItem != null) {
            resultItemList.add(correctionItem);
        }

        ResultItem optionalItem;
        if (this.searchQuery.getType() == SearchQuery.Type.WEB) {
            optionalItem = null;
            // Any state other than NONE gets a TLDR row, holding whatever getSummaryResult returns
            // at this moment.
            if (summaryState != null && summaryState.getLoadingState() != SummaryState.LoadingState.NONE) {
                optionalItem = new ResultItem.TLDR(summaryState.getSummaryResult());
            }

            if (optionalItem != null) {
                resultItemList.add(optionalItem);
            }

            ImmutableList featuredNews = webResults.getFeaturedNews();
            if (featuredNews != null) {
                optionalItem = new ResultItem.FeaturedNews(featuredNews);
            } else {
                optionalItem = null;
            }

            if (optionalItem != null) {
                resultItemList.add(optionalItem);
            }

            ImmutableList featuredImages = webResults.getFeaturedImages();
            if (featuredImages != null) {
                optionalItem = new ResultItem.FeaturedImages(featuredImages);
            } else {
                optionalItem = null;
            }

            // featured images go after the first two results
            if (optionalItem != null) {
                // With five results the order is R1, R2, images, R3, R4, R5; with two or fewer the
                // images follow all of them.
                if (webResultItems.size() <= 2) {
                    resultItemList.addAll(webResultItems);
                    resultItemList.add(optionalItem);
                } else {
                    resultItemList.addAll(webResultItems.subList(0, 2));
                    resultItemList.add(optionalItem);
                    resultItemList.addAll(webResultItems.subList(2, webResultItems.size()));
                }
            } else {
                resultItemList.addAll(webResultItems);
            }
        } else {
            Integer altTotal = webResults.getTotal();
            // This is the same emptiness test as above, so an empty non-WEB response gets both the
            // NoResultsFound row and this alternate-search row.
            if ((altTotal == null || altTotal != 0) && !webResults.getResults().isEmpty()) {
                optionalItem = null;
            } else {
                // only the type is given, every other field keeps its default
                optionalItem = new ResultItem.AltSearch(new WebResult(WebResult.Type.ALT_SEARCH_ENGINE, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null));
            }

            if (optionalItem != null) {
                resultItemList.add(optionalItem);
            }

            resultItemList.addAll(webResultItems);
        }

        boolean hasMoreResults;
        // The reported total takes precedence over the list size: total 15 with 20 results shows
        // no more, while a null total with 20 results does.
        Integer totalCount = webResults.getTotal();
        if (totalCount != null) {
            hasMoreResults = (totalCount >= 20);
        } else {
            hasMoreResults = (webResults.getResults().size() >= 20);
        }

        boolean showMore;
        // IMAGES queries never get the show-more row, whatever the count.
        if (hasMoreResults && this.searchQuery.getType() != SearchQuery.Type.IMAGES) {
            showMore = true;
        } else {
            showMore = false;
        }

        optionalItem = showMore ? ResultItem.ShowMoreResults.INSTANCE : null;
        if (optionalItem != null) {
            resultItemList.add(optionalItem);
        }

        return resultItemList;
    }
}
