/*
 * Streams the first front-facing camera into a TextureView and saves a frame of it as a JPEG on
 * request. Opening waits for the view's surface: the constructor opens at once if the surface
 * already exists, otherwise onSurfaceTextureAvailable does. The open callback stores the device in
 * cameraDevice and starts a repeating preview request to a Surface over the view's texture; a
 * disconnect or error closes the device and clears the field. takePicture reads the view's bitmap
 * rather than making a camera capture, and needs cameraDevice to be set.
 */
package app.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/**
 * Shows the front camera on a TextureView once its surface is available (camera permission
 * needed), so that a photo can be taken from the preview.
 */
public class CameraPreview implements TextureView.SurfaceTextureListener {
    /**
     * Size of the saved photo in pixels; getBitmap scales the view's content to this size,
     * whatever the view's own size is.
     */
    public static final int PHOTO_WIDTH = 480;
    public static final int PHOTO_HEIGHT = 640;

    public final TextureView textureView;
    public final Activity activity;
    public CameraDevice cameraDevice;
    /**
     * Camera and capture-session callbacks are delivered on the main looper through this handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CameraPreview(TextureView textureView, Activity activity) {
        this.textureView = textureView;
        this.activity = activity;
        // Set before the availability check, so a surface that appears later still leads to
        // openCamera.
        textureView.setSurfaceTextureListener(this);
        if (textureView.isAvailable()) {
            openCamera();
        }
    }

    /** Opens the first front-facing camera; without the permission or such a camera, nothing. */
    public void openCamera() {
        // Without the runtime permission, opening would throw SecurityException; returning early
        // leaves cameraDevice null, so takePicture returns false.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // LENS_FACING may be null, so it is checked before the Integer is unboxed for the
                // comparison.
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    manager.openCamera(id, new CameraDevice.StateCallback() {
                        @Override
                        public void onOpened(CameraDevice camera) {
                            cameraDevice = camera;
                            startPreview(camera);
                        }

                        @Override
                        public void onDisconnected(CameraDevice camera) {
                            camera.close();
                            cameraDevice = null;
                        }

                        @Override
                        public void onError(CameraDevice camera, int error) {
                            // An error is handled like a disconnect: the device is closed and
                            // cameraDevice cleared.
                            onDisconnected(camera);
                        }
                    }, handler);
                    // Stops after the first front camera; with none, the loop ends and no camera
                    // opens.
                    return;
                }
            }
        } catch (CameraAccessException | SecurityException e) {
            e.printStackTrace();
        }
    }

    private void startPreview(CameraDevice camera) {
        // This one Surface is both the session's only output and the request's target; camera2
        // rejects a request target that is not among the session's outputs.
        Surface surface = new Surface(textureView.getSurfaceTexture());
        try {
            camera.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        CaptureRequest.Builder builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        builder.addTarget(surface);
                        // The repeating request keeps frames flowing into the view until the
                        // session or device closes.
                        session.setRepeatingRequest(builder.build(), null, handler);
                    } catch (CameraAccessException | IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                }
            }, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the current preview frame as a JPEG; false while no camera is open.
     */
    public boolean takePicture(File file) {
        if (cameraDevice == null) {
            return false;
        }
        // Grabs the view's current frame at 480×640; null when the view has no surface to read.
        Bitmap bitmap = textureView.getBitmap(PHOTO_WIDTH, PHOTO_HEIGHT);
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100; the result is compress's own success flag, and try-with-resources
            // closes the stream either way.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The usual path to opening the camera when the constructor found no surface.
        openCamera();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
