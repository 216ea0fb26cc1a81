/*
 * Shares an image from the image result screen. The drawable is saved through
 * ImageResultFragment.saveDrawableToFile, and if that yields a Uri, the Uri is sent in an
 * ACTION_SEND intent shown through a system chooser from the fragment's activity. When saving
 * returns null nothing is shared and no error is raised. The body never suspends and ends with
 * Unit.
 */
package app.results2;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.aldevik.view.fragments.ImageResultFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.ktor.utils.io.b0_2;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareImageAction extends SuspendLambda implements Function2 {
    public final ImageResultFragment fragment;
    public final Drawable drawable;

    public ShareImageAction(ImageResultFragment imageResultFragment, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.fragment = imageResultFragment;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ShareImageAction action = (ShareImageAction) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the fragment and drawable are carried into the new
        // instance.
        return new ShareImageAction(this.fragment, this.drawable, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Drawable drawable = this.drawable;
        b0_2.A(drawable);
        ImageResultFragment imageResultFragment = this.fragment;
        Uri tempCachePath = ImageResultFragment.saveDrawableToFile(imageResultFragment, drawable);
        // A null Uri means the drawable was not saved, so the share is skipped.
        if (tempCachePath != null) {
            final Intent intent = new Intent("android.intent.action.SEND");
            intent.setFlags(268435456);
            intent.putExtra("android.intent.extra.STREAM", tempCachePath);
            intent.addFlags(1);
            // The receiving app reads the image from this Uri, so it is carried both as the stream
            // extra and as clip data.
            intent.setClipData(ClipData.newRawUri(null, tempCachePath));
            // A wildcard image type lets any app that accepts images appear in the chooser.
            intent.setType("image/*");
            b0_2.U0(imageResultFragment.requireActivity(), Intent.createChooser(intent, null), null);
        }
        return Unit.INSTANCE;
    }
}
