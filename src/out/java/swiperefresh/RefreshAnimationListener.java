package swiperefresh;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.results2.ResultsTabFragment;
import app.search.tasks.ResultsViewModel;
import app.search.tasks.SearchExecuteTask;

import bindings.TextBindingAdapters;

import callbacks.ViewCallback;

import com.aldevik.shared.models.SearchQuery;
import com.aldevik.shared.state.ResultsUiState;

import io.ktor.utils.io.b0_2;

public final class RefreshAnimationListener implements Animation.AnimationListener {
    // 0: the refresh animation has ended; any other value: start scaling the circle down
    public final int kind;
    public final SwipeRefreshLayout layout;

    public RefreshAnimationListener(SwipeRefreshLayout swipeRefreshLayout, int kind) {
        this.kind = kind;
        this.layout = swipeRefreshLayout;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int kind = this.kind;
        SwipeRefreshLayout swipeRefreshLayout = this.layout;
        switch (kind) {
            case 0:
                if (swipeRefreshLayout.g) {
                    CircularProgressDrawable circularProgressDrawable = swipeRefreshLayout.D;
                    circularProgressDrawable.setAlpha(255);
                    circularProgressDrawable.start();
                    if (swipeRefreshLayout.I && swipeRefreshLayout.f != null) {
                        // These casts require f to be a ViewCallback whose first is a
                        // SwipeRefreshLayout and whose second is a ResultsTabFragment; anything
                        // else fails with ClassCastException.
                        ViewCallback callback = (ViewCallback) swipeRefreshLayout.f;
                        SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) callback.first;
                        final ResultsTabFragment resultsTabFragment = (ResultsTabFragment) callback.second;
                        int initialTab = ResultsTabFragment.INITIAL_TAB;
                        b0_2.D("$this_apply", swipeRefreshLayout2);
                        b0_2.D("this$0", resultsTabFragment);
                        swipeRefreshLayout2.setRefreshing(false);
                        ResultsViewModel viewModel = resultsTabFragment.getViewModel();
                        ResultsUiState state = ResultsUiState.REFRESHED;
                        viewModel.getClass();
                        b0_2.D("state", state);
                        viewModel._resultsState.k(state);
                        ResultsViewModel searchViewModel = resultsTabFragment.getViewModel();
                        SearchQuery searchQuery = resultsTabFragment.searchQuery;
                        if (searchQuery != null) {
                            searchViewModel.getClass();
                            // The fragment's current searchQuery goes to a new SearchExecuteTask,
                            // together with the view model that was just set to REFRESHED.
                            TextBindingAdapters.launch(b0_2.o0(searchViewModel), null, 0, new SearchExecuteTask(searchViewModel, true, searchQuery, null), 3);
                        } else {
                            // A null searchQuery ends the call here: if b0_2.i1 returns, throw
                            // null raises a NullPointerException, so r below is not updated.
                            b0_2.i1("searchQuery");
                            throw null;
                        }
                    }
                    swipeRefreshLayout.r = swipeRefreshLayout.x.getTop();
                    return;
                }
                swipeRefreshLayout.l();
                return;
            default:
                // Kind 1 sets the progress to 1 - t, so over 150 ms it goes from 1 at the start to
                // 0 at the end. The new animation replaces the one held in F.
                swipeRefreshLayout.F = new SwipeRefreshAnimation(swipeRefreshLayout, 1);
                swipeRefreshLayout.F.setDuration(150L);
                CircleImageView circleImageView = swipeRefreshLayout.x;
                circleImageView.e = null;
                // e is cleared and any animation running on x is cancelled before F starts, so F
                // is the only animation on x.
                circleImageView.clearAnimation();
                swipeRefreshLayout.x.startAnimation(swipeRefreshLayout.F);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
