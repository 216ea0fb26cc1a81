/*
 * Handles taps on the about screen, choosing by the action code given at construction: 0 sends a
 * back press to the activity, 1 opens a fixed page through the fragment's URI launcher, and any
 * other code drives a countdown held in the fragment's devModeTapsLeft field. Reaching the end of
 * that countdown starts a coroutine in the view lifecycle scope that enables or disables developer
 * mode, and shows a short toast.
 */
package app.settings;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.aldevik.view.fragments.settings.AboutAppFragment;

import app.links.UriLauncher;

public final class AboutAppClickListener implements View.OnClickListener {
	/**
	 * Fixed per listener, so each button gets its own instance with its own code.
	 */
	public final int action;
	public final AboutAppFragment fragment;

	public AboutAppClickListener(AboutAppFragment aboutAppFragment, int action) {
		this.action = action;
		fragment = aboutAppFragment;
	}

	@Override
	public final void onClick(View view) {
		int action = this.action;
		AboutAppFragment aboutAppFragment = fragment;
		switch (action) {
			case 0: {
				aboutAppFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
				break;
			}
			case 1: {
				((UriLauncher) aboutAppFragment.uriLauncher.getValue()).open(Uri.parse("https://search.example/about"));
				break;
			}
			default: {
				// Repeated taps count down; at zero the developer mode is switched on, below zero off again.
				int tapsLeft = aboutAppFragment.devModeTapsLeft - 1;
				aboutAppFragment.devModeTapsLeft = tapsLeft;
				// Example: from 1 a tap gives 0 and enables once; the next tap gives -1, which
				// disables and resets the count to 7, so seven more taps are needed to enable
				// again.
				if (tapsLeft == 0) {
					// The coroutine is bound to the view lifecycle, so it is cancelled if the view
					// is destroyed before it finishes.
					BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(aboutAppFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
							(scope, c) -> DevModeEnablerKt.DevModeEnabler(aboutAppFragment, c));
					Toast.makeText(aboutAppFragment.getContext(),"You are a Quill dev now", Toast.LENGTH_SHORT).show();
				} else if (tapsLeft < 0) {
					BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(aboutAppFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
							(scope, c) -> DevModeDisablerKt.DevModeDisabler(aboutAppFragment, c));
					Toast.makeText(aboutAppFragment.getContext(),"You are a Quill user now", Toast.LENGTH_SHORT).show();
					// The reset happens only on the disable branch; the enable branch leaves the
					// count at 0 so that the very next tap goes negative.
					aboutAppFragment.devModeTapsLeft = 7;
				}
			}
		}
	}
}
