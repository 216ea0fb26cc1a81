/*
 * Shows one image result at full size with a shared-element entry. onCreate builds a zoom
 * animation around the result's pivot point and postpones the enter transition, and onImageLoaded
 * starts it. onCreateView installs a decor-view insets listener, which onDestroyView removes. It
 * binds the preview image and wires the toolbar, title, visit button and image clicks, with click
 * listeners tagged 0, 1 and 2. Toolbar and context-menu picks both end in handleMenuItem: copy and
 * share write the shown drawable to a PNG exposed by FileProvider, while download enqueues imageID
 * with DownloadManager, asking for storage permission on API 28 and lower. The binding field
 * exists only between onCreateView and onDestroyView.
 */
package com.aldevik.view.fragments

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.webkit.URLUtil
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import coil.drawable.MovieDrawable
import coil.drawable.ScaleDrawable
import coil.load
import coil.size.Scale
import com.aldevik.search.R
import com.aldevik.shared.models.ImageResult
import app.databinding.ImageDetailBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.scope.ScopeFragment
import org.koin.android.ext.android.inject
import app.launcher.SearchRepository
import app.links.UriLauncher
import app.results2.ImageAnimationListener
import app.results2.ImageInsetsListener
import app.results2.ImageResultClickListener
import app.results2.ImageResultFragmentArgs
import java.io.File
import java.io.FileOutputStream

/**
 * Defines the ImageResultFragment class.
 *
 * Used to show images within [androidx.fragment.app.FragmentManager].
 */
class ImageResultFragment : ScopeFragment(R.layout.fragment_image_result) {

    // navigation arguments
    private val args: ImageResultFragmentArgs by navArgs()

    // launcher to receive permission result
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    // view members
    @JvmField var zoomAnimation: ScaleAnimation? = null
    /**
     * Public field that other classes may write. bindImage subtracts it from the screen height in
     * landscape, and it defaults to 0.
     */
    @JvmField var toolbarHeight: Int = 0
    /**
     * Non-null only between onCreateView and onDestroyView. handleMenuItem and bindImage
     * dereference it with !!, so they must run while the view exists.
     */
    @JvmField var binding: ImageDetailBaseBinding? = null

    // the click log and the page opener of the image's host page
    val searchRepository = inject<SearchRepository>()
    /**
     * inject returns a Lazy, so these fields hold the wrapper and callers read .value.
     */
    val uriLauncher = inject<UriLauncher>()

    /**
     * The permission callback registered here downloads whatever drawable is shown when permission
     * is granted. A denial does nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after a restore, zoomAnimation stays null and the enter
        // transition is not postponed.
        if (savedInstanceState == null) {
            // Scales both axes from 50% to 100% around absolute pivot pixels taken from the
            // result. For a pivot of (200, 300), that pixel stays fixed while the rest grows
            // outward.
            zoomAnimation = ScaleAnimation(0.5f,
                1f,
                0.5f,
                1f,
                Animation.ABSOLUTE,
                args.imageResult.imagePivotX,
                Animation.ABSOLUTE,
                args.imageResult.imagePivotY).apply {
                // 150 ms.
                duration = 150
                interpolator = AccelerateDecelerateInterpolator()
            }
            // The fragment's entry is held until onImageLoaded calls
            // startPostponedEnterTransition.
            postponeEnterTransition()
        }
        // Activity result callers have to be registered before the fragment is created
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) binding?.fullImage?.drawable?.let { downloadImage(it) }
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, view, menuInfo)
        // Same menu as the toolbar, so a long press and the toolbar both reach handleMenuItem,
        // through onContextItemSelected.
        requireActivity().menuInflater.inflate(R.menu.image_result_context_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Replaces any insets listener on the activity's decor view; onDestroyView clears it.
        requireActivity().window.decorView.setOnApplyWindowInsetsListener(ImageInsetsListener(this))
        // The field is assigned before bindImage, which reads binding!!.
        val binding = ImageDetailBaseBinding.inflate(inflater, container, false).also { this.binding = it }
        val imageResult = args.imageResult
        with(imageResult) {
            // The host page is parsed once and shared by all three click listeners.
            val uri = Uri.parse(hostPage)
            // The preview pass loads src with the animation listener and the default placeholder
            // and error images.
            bindImage(imageResult, true, null)
            binding.toolbar.apply {
                title = visualUrl
                inflateMenu(R.menu.image_result_context_menu)
                // Goes through the activity's back dispatcher, so MainActivity's callback pops the
                // stack.
                setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
                setOnMenuItemClickListener { handleMenuItem(it) }
            }
            binding.fullImage.apply {
                setOnCreateContextMenuListener(this@ImageResultFragment)
                transitionName = imageID
                // The last argument tells the listener which view was clicked: 0 image, 1 title, 2
                // visit button.
                setOnClickListener(ImageResultClickListener(this@ImageResultFragment, imageResult, timestamp, searchId, uri, 0))
            }
            binding.titleView.apply {
                // A null or blank title falls back to the no-title string.
                text = if (title.isNullOrBlank()) getString(R.string.search_result_no_title) else title
                setOnClickListener(ImageResultClickListener(this@ImageResultFragment, imageResult, timestamp, searchId, uri, 1))
            }
            binding.visitButton.setOnClickListener(ImageResultClickListener(this@ImageResultFragment, imageResult, timestamp, searchId, uri, 2))
            // Width and height are filled into a string resource, for example 640 and 480 around a
            // multiplication sign.
            binding.imageSize.text = getString(R.string.multiplication_sign, width.toString(), height.toString())
        }
        return binding.root
    }

    override fun onContextItemSelected(item: MenuItem): Boolean = handleMenuItem(item)

    /**
     * Handles the click of an [item] for the image.
     */
    private fun handleMenuItem(item: MenuItem): Boolean {
        // The drawable can be null before loading finishes. Copy and share return early in that
        // case.
        val drawable = binding!!.fullImage.drawable
        return when (item.itemId) {
            // let { true } drops the Unit result, so every known item reports the click as
            // handled.
            R.id.copy_image -> copyImage(drawable).let { true }
            R.id.download_image -> requestDownloadImage(drawable!!).let { true }
            R.id.share_image -> shareImage(drawable).let { true }
            else -> false
        }
    }

    /**
     * Downloads the given [drawable], asking for the storage permission on API 28 and lower.
     */
    private fun requestDownloadImage(drawable: Drawable) = when {
        // On API 29 and above the download starts without any permission check.
        Build.VERSION.SDK_INT > Build.VERSION_CODES.P -> downloadImage(drawable)
        else -> checkPermissionAndDownloadImage(drawable)
    }

    /**
     * Checks for download image permissions.
     */
    private fun checkPermissionAndDownloadImage(drawable: Drawable) {
        when (ContextCompat.checkSelfPermission(requireContext(), WRITE_EXTERNAL_STORAGE)) {
            // On a denial the launcher asks the user, and a grant later triggers downloadImage
            // from the onCreate callback.
            PackageManager.PERMISSION_DENIED -> permissionLauncher?.launch(WRITE_EXTERNAL_STORAGE)
            PackageManager.PERMISSION_GRANTED -> downloadImage(drawable)
            else -> Unit
        }
    }

    /**
     * Downloads the selected [drawable] result.
     */
    private fun downloadImage(drawable: Drawable) = with(args.imageResult) {
        // The download URL is the full image's imageID, not the preview src.
        val uri = imageID!!.toUri()
        val name = title
        // The MIME type is chosen from the drawable's class. On API 28 and above, a ScaleDrawable
        // wrapping an AnimatedImageDrawable counts as GIF; below that, a MovieDrawable does.
        // Everything else is JPEG.
        val mime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) (if ((drawable as? ScaleDrawable)?.child is AnimatedImageDrawable) "image/gif" else "image/jpeg")
        else (if (drawable is MovieDrawable) "image/gif" else "image/jpeg")
        // The title is passed as the URL argument, and the MIME type picks the extension. The
        // guessed name is both the notification description and the file name, and downloadImage
        // returns it.
        val fileName = URLUtil.guessFileName(name, null, mime).also { fileName ->
            val request = DownloadManager.Request(uri).apply {
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDescription(fileName)
                setTitle(this@with.title)
                // Saves into the shared public Pictures directory under the guessed name.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName)
                setAllowedOverMetered(true)
                setAllowedOverRoaming(true)
            }
            val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The returned download id is not kept.
            downloadManager.enqueue(request)
        }
    }

    /**
     * Binds an image to a [binding].
     */
    fun bindImage(result: ImageResult, preview: Boolean, drawable: Drawable?, ) {
        // For the preview, src is loaded instead of imageID. A given drawable replaces both the
        // placeholder and the error image.
        val urlString = if (preview) result.src else result.imageID
        // A supplied drawable replaces both the placeholder and the error image.
        val placeholder = drawable ?: ContextCompat.getDrawable(requireContext(), R.drawable.ic_image_result_overlay)
        val errorImage = drawable ?: ContextCompat.getDrawable(requireContext(), R.drawable.ic_image_result_error)
        // Only the preview load gets the animation listener; the full load sets a null listener.
        val requestListener = if (preview) ImageAnimationListener(this, result) else null
        val imageView = binding!!.fullImage
        imageView.load(urlString) {
            scale(Scale.FILL)
            placeholder(placeholder)
            error(errorImage)
            val widthPixels = imageView.context.resources.displayMetrics.widthPixels
            // Requests a square the width of the screen, for example 1080 by 1080.
            size(widthPixels, widthPixels)
            // In landscape the image has to fit below the toolbar
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Evaluated while the request is built. For example, heightPixels 1080,
                // toolbarHeight 63, toolbar height 147, and densityDpi 320 give a margin of
                // 320/160*40 = 80, so maxHeight = 1080-63-147-80 = 790.
                val availableHeight = resources.displayMetrics.heightPixels - toolbarHeight
                val height = binding!!.toolbar.layoutParams.height
                val margin = (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 40).toInt()
                binding!!.fullImage.maxHeight = availableHeight - height - margin
            }
            listener(requestListener)
        }
    }

    /**
     * Copies the image [drawable] to the clipboard.
     */
    private fun copyImage(drawable: Drawable?) {
        // Runs on the IO dispatcher because the drawable is compressed and written to a file.
        lifecycleScope.launch(Dispatchers.IO) {
            // Stops on a null drawable or when saving fails and returns null.
            val uri = saveDrawableToFile(this@ImageResultFragment, drawable ?: return@launch) ?: return@launch
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Puts the content URI on the clipboard with a null label.
            clipboard.setPrimaryClip(ClipData.newUri(requireContext().contentResolver, null, uri))
        }
    }

    /**
     * Shares the selected [drawable].
     */
    private fun shareImage(drawable: Drawable?) {
        lifecycleScope.launch(Dispatchers.IO) {
            val uri = saveDrawableToFile(this@ImageResultFragment, drawable ?: return@launch)
            uri?.let {
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Matches the PNG that saveDrawableToFile writes.
                    type = "image/png"
                    // Gives the receiving app read access to the FileProvider URI.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                // Wrapped in a chooser with a null title.
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
        }
    }

    /** The image is in place: the postponed enter transition can run. */
    fun onImageLoaded() = startPostponedEnterTransition()

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the listener set in onCreateView.
        requireActivity().window.decorView.setOnApplyWindowInsetsListener(null)
        // Released with the view, so nothing holds the old view after it is destroyed.
        binding = null
    }

    companion object {
        const val defaultIndex = 0
        /**
         * Must match a FileProvider authority declared for the app, or getUriForFile throws.
         */
        const val FILE_PROVIDER_AUTHORITY = "com.aldevik.search.fileprovider"

        /**
         * Saves the [drawable] to a file and returns the result as a [Uri].
         */
        private fun saveDrawableToFile(fragment: ImageResultFragment, drawable: Drawable): Uri? = try {
            // Renders the drawable to a bitmap at its intrinsic size.
            val bitmap = drawable.toBitmap()
            // Named from the current millisecond count inside the app's external Pictures
            // directory, so each save makes a new file.
            val file = File(fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), File.separator + System.currentTimeMillis() + ".png")
            FileOutputStream(file).run {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
                flush()
                close()
                // The stream is closed before the URI is built; any exception above lands in the
                // catch.
                FileProvider.getUriForFile(fragment.requireContext(), FILE_PROVIDER_AUTHORITY, file)
            }
        } catch(e: Exception) {
            e.printStackTrace()
            // Any failure becomes null, and copy and share skip the null.
            null
        }
    }
}
