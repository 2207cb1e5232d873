/*
 * Builds intents that let the user take a photo or pick an image, and resolves the image they
 * return. Camera intents save into a file named by filename in the app cache directory, exposed
 * through a FileProvider content URI, so the same filename must later be passed to
 * getPickImageResultUri and removeCapturedImage to find or delete that photo. Each builder asks
 * the PackageManager for every activity that handles the action and makes one explicit intent per
 * activity. It then wraps them in a chooser whose main target is the documents UI when present,
 * else the last match. getResizedBitmap and haveCamera stand apart from this flow.
 */
package am.ardshin.mobile.modern.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File

object XCamera {


    /**
     * Returns a chooser over every installed camera activity, each told to save its photo into the
     * cached file; when no camera activity resolves, the plain capture intent carrying the output
     * URI is returned unwrapped instead.
     */
    fun getCameraIntent(
        activity: Activity,
        filename: String = "avatar.jpg"
    ): Intent {
        val packageManager: PackageManager = activity.packageManager
        val allIntents: MutableList<Intent> = ArrayList()

        val folder =
            activity.cacheDir
        val tempFolder = File(folder, filename)
        var outputFileUri: Uri? = null
        // Creates the cache directory before FileProvider maps the path to a content URI; the
        // photo file itself is not created here, it is written by the camera app through
        // EXTRA_OUTPUT.
        folder.mkdirs()
        outputFileUri =
            FileProvider.getUriForFile(activity, "am.lsoft.mobilebanking.ashb.fileprovider", tempFolder)

        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val listCam: List<ResolveInfo> =
            packageManager.queryIntentActivities(captureIntent, 0)

        for (res in listCam) {
            val intent = Intent(captureIntent)
            // Setting both component and package makes each copy target exactly one activity, so
            // the chooser lists it as its own entry instead of resolving the action again.
            intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            intent.setPackage(res.activityInfo.packageName)
            if (outputFileUri != null) {
                // EXTRA_OUTPUT makes the camera store the full-size photo at this URI rather than
                // returning only a thumbnail in the result data.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            }
            allIntents.add(intent)
        }
        if (allIntents.isEmpty()) {
            if (outputFileUri != null) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            }
            return captureIntent
        } else {

            // Prefer the system documents UI as the chooser's main target
            var mainIntent: Intent = allIntents[allIntents.size - 1]
            var `iter` = allIntents.iterator()
            while (`iter`.hasNext()) {
                val intent = `iter`.next()
                if (intent.component?.className == "com.android.documentsui.DocumentsActivity") {
                    mainIntent = intent
                    break
                }
            }
            // The main intent is taken out of the list so it is not offered twice; Intent does not
            // override equals, so this removes that exact object. With one camera app the list
            // becomes empty here.
            allIntents.remove(mainIntent)

            val chooserIntent = Intent.createChooser(mainIntent, "Select source")
            if (allIntents.isNotEmpty()) {
                // The remaining intents are shown as extra entries alongside the chooser's main
                // target; an empty list skips the extra entirely.
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS, allIntents.toTypedArray<Parcelable>()
                )
            }
            return chooserIntent
        }
    }


    /**
     * Rebuilds the same content URI the capture intents used, so it points at the photo the camera
     * saved under filename; it does not check that the file exists.
     */
    fun getCaptureImageOutputUri(
        context: Activity,
        filename: String = "avatar.jpg"
    ): Uri? {
        var outputFileUri: Uri? = null
        val getImage = context.cacheDir
        if (getImage != null) {
            outputFileUri = FileProvider.getUriForFile(context, "am.lsoft.mobilebanking.ashb.fileprovider", File(getImage.path, filename))
        }
        return outputFileUri
    }

    /**
     * Merges camera targets, added only when useCamera is true, with every activity answering
     * ACTION_GET_CONTENT for images. If nothing resolves at all, a bare image GET_CONTENT intent
     * is returned unwrapped; otherwise the chooser is built the same way as in getCameraIntent.
     */
    fun getPickImageChooserIntent(
        activity: Activity,
        useCamera: Boolean,
        filename: String = "avatar.jpg"
    ): Intent {
        val packageManager: PackageManager = activity.packageManager
        val allIntents: MutableList<Intent> = ArrayList()
        var mainIntent: Intent

        if (useCamera) {
            val folder =
                activity.cacheDir
            val tempFolder = File(folder, filename)
            var outputFileUri: Uri? = null
            folder.mkdirs()
            outputFileUri = FileProvider.getUriForFile(
                activity,
                "am.lsoft.mobilebanking.ashb.fileprovider",
                tempFolder
            )

            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val listCam: List<ResolveInfo> =
                packageManager.queryIntentActivities(captureIntent, 0)

            for (res in listCam) {
                val intent = Intent(captureIntent)
                intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
                intent.setPackage(res.activityInfo.packageName)
                if (outputFileUri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                }
                allIntents.add(intent)
            }
        }


        // Gallery entries carry no EXTRA_OUTPUT; their pick comes back as the data URI of the
        // result intent, which getPickImageResultUri returns as is.
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.type = "image/*"

        val listGallery =
            packageManager.queryIntentActivities(galleryIntent, 0)
        for (res in listGallery) {
            val intent = Intent(galleryIntent)
            intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            intent.setPackage(res.activityInfo.packageName)
            allIntents.add(intent)
        }

        if (allIntents.isEmpty()) {
            mainIntent = Intent()
            mainIntent.setType("image/*")
            mainIntent.setAction(Intent.ACTION_GET_CONTENT)
        } else {
            // Prefer the system documents UI as the chooser's main target
            mainIntent = allIntents[allIntents.size - 1]
            var `iter` = allIntents.iterator()
            while (`iter`.hasNext()) {
                val intent = `iter`.next()
                if (intent.component?.className == "com.android.documentsui.DocumentsActivity") {
                    mainIntent = intent
                    break
                }
            }
            allIntents.remove(mainIntent)

            val chooserIntent = Intent.createChooser(mainIntent, "Select source")
            if (!allIntents.isEmpty()) {
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS, allIntents.toTypedArray<Parcelable>()
                )
            }
            return chooserIntent
        }

        // Reached only when the list was empty, because the else branch always returns the
        // chooser.
        return mainIntent
    }

    /**
     * Treats the result as a camera photo when there is no result intent, no data URI, or the
     * action is image capture, and then returns the cached file URI for filename; otherwise
     * returns the picked content URI. Example: a gallery pick returning URI X gives X, while a
     * camera result with null data gives the URI of the cached photo. Any exception, such as a
     * FileProvider failure, yields null.
     */
    fun getPickImageResultUri(
        data: Intent?,
        activity: Activity,
        filename: String = "avatar.jpg"
    ): Uri? {
        var isCamera =
            data == null || data.data == null
        isCamera =
            isCamera || data?.action == MediaStore.ACTION_IMAGE_CAPTURE
        return try {
            if (isCamera) getCaptureImageOutputUri(
                activity,
                filename
            ) else data!!.data
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Deletes the cached photo named filename; a missing file only makes delete return false, and
     * other exceptions are logged, not thrown.
     */
    fun removeCapturedImage(
        activity: Activity,
        filename: String
    ) {
        try {
            val getImage = activity.cacheDir
            val tempFolder = File(getImage, filename)
            tempFolder.delete()
        } catch (e: Exception) {
            Log.e("GARAPP", "e", e)
        }

    }


    /**
     * Get intent to pick image from Gallery or Capture image using Camera
     */
    /**
     * @param activity
     * Default activity
     * @return
     * Intent for Image capture
     */
    fun getPickImageViaCamera(
        activity: Activity,
        filename: String = "avatar.jpg"
    ): Intent {
        // Builds the same camera chooser as getCameraIntent, but when no camera activity resolves
        // it falls back to an image GET_CONTENT intent without EXTRA_OUTPUT, so that result then
        // arrives as a data URI rather than in the cached file.
        val packageManager: PackageManager = activity.packageManager
        val allIntents: MutableList<Intent> = ArrayList()

        val folder =
            activity.cacheDir
        val tempFolder = File(folder, filename)
        var outputFileUri: Uri? = null
        folder.mkdirs()
        outputFileUri = FileProvider.getUriForFile(
            activity,
            "am.lsoft.mobilebanking.ashb.fileprovider",
            tempFolder
        )

        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val listCam: List<ResolveInfo> = packageManager.queryIntentActivities(captureIntent, 0)

        for (res in listCam) {
            val intent = Intent(captureIntent)
            intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            intent.setPackage(res.activityInfo.packageName)

            if (outputFileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            }
            allIntents.add(intent)
        }


        if (allIntents.isEmpty()) {
            val mainIntent = Intent()
            mainIntent.type = "image/*"
            mainIntent.action = Intent.ACTION_GET_CONTENT
            return mainIntent
        } else {

            // Prefer the system documents UI as the chooser's main target
            var mainIntent = allIntents[allIntents.size - 1]
            var `iter` = allIntents.iterator()

            while (`iter`.hasNext()) {
                val intent = `iter`.next()

                if (intent.component?.className == "com.android.documentsui.DocumentsActivity") {
                    mainIntent = intent
                    break
                }
            }
            allIntents.remove(mainIntent)
            val chooserIntent = Intent.createChooser(mainIntent, "Select source")


            if (allIntents.isNotEmpty()) {
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS, allIntents.toTypedArray<Parcelable>()
                )
            }

            return chooserIntent
        }
    }


    /**
     * Scales so the longer side equals maxSize, keeping the aspect ratio and truncating the
     * shorter side. Example: 4000x3000 with maxSize 1000 gives ratio 1.333, width 1000 and height
     * 750; 3000x4000 gives height 1000 and width 750. Square images take the else branch and
     * become maxSize by maxSize, and images smaller than maxSize are scaled up. A zero dimension
     * returns null before the division.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap? {
        var width = image.width
        var height = image.height

        if (width == 0 || height == 0) {
            return null
        }

        val bitmapRatio = width.toFloat() / height.toFloat()

        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    fun haveCamera(context: Context): Boolean {
        // Reports whether the device declares a rear-facing or a front-facing camera feature.
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
    }


}
