/*
 * Switches the camera flash on and off as a torch and reports its state. On Android M and later it
 * calls CameraManager.setTorchMode on camera id "0" and records the result in torchOn. On older
 * versions it keeps one legacy Camera open in a static field, sets its flash mode to torch and
 * runs a preview on a dummy texture. Each public path checks for the flash feature first, and a
 * failure releases the held camera so the next call reopens it. release turns the torch off and
 * frees that camera.
 */
package com.brimetix.speed.booster.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FlashlightUtils { 

	/**
	 * Opened lazily by isTorchOn, turnOn or turnOff on pre-M devices and kept across calls until
	 * release or releaseCamera clears it.
	 */
	@SuppressWarnings("deprecation") 
	private static Camera camera;

	
	private static CameraManager cameraManager;

	/**
	 * Used only on M and later; it holds the last torch change made through this class, not a
	 * value read from the system.
	 */
	private static boolean torchOn;

	private static boolean previewStarted;
	 
	private static boolean hasFlash(Context context) { 
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private static CameraManager getCameraManager(Context context) {
		if (cameraManager == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {    
			cameraManager = (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
		}
		return cameraManager;
	}
 
	public static boolean isTorchOn(Context context) {
		try {
			if (!hasFlash(context)) return false;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				return torchOn;
			} else {
				// Even a state query opens the legacy camera and keeps it held.
				if (camera == null)
					camera = Camera.open();
				return Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
			}
		} catch (Exception ex) {
			releaseCamera();
			ex.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(ex);
		}
		return false;
	}
 
	public static void turnOn(Context context) {
		try {
			if (!hasFlash(context)) return;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				cameraManager = getCameraManager(context);
				cameraManager.setTorchMode("0", true);
				torchOn = true;
			} else {
				if (camera == null)
					camera = Camera.open();
				Camera.Parameters parameters = camera.getParameters();
				if (!Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode())) {
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					camera.setParameters(parameters);
					// The preview starts once per opened camera; the flag stops a second
					// startPreview when the torch is switched on again.
					if (!previewStarted) {
						camera.setPreviewTexture(new SurfaceTexture(0));
						camera.startPreview();
						previewStarted = true;
					}
				}

			}
		} catch (Exception ex) {
			releaseCamera();
			ex.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(ex);
		}
	}
 
	public static void turnOff(Context context) {
		try {
			if (!hasFlash(context)) return;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				cameraManager = getCameraManager(context);
				cameraManager.setTorchMode("0", false);
				torchOn = false;
			} else {
				if (camera == null)
					camera = Camera.open();
				Camera.Parameters parameters = camera.getParameters();
				// Only the flash mode is reset here; the camera and its preview stay held until
				// release.
				if (Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode())) {
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(parameters);
				}
			}
		} catch (Exception ex) {
			releaseCamera();
			ex.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(ex);
		}
	}

	/**
	 * Closes the old handle and clears the reference, so a later call opens a fresh camera.
	 */
	private static void releaseCamera() {
		if (camera != null) {
			try {
				camera.release();
			} catch (Exception ignored) {
			}
		}
		previewStarted = false;
		camera = null;
	}

	public static void release(Context context) {
		previewStarted = false;
		try {
			if (!hasFlash(context)) return;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				cameraManager = getCameraManager(context);
				cameraManager.setTorchMode("0", false);
				torchOn = false;
			} else {
				if (camera != null) {
					// The preview is stopped before the camera is released, and the field is
					// cleared so a later turnOn opens a fresh camera.
					camera.setPreviewCallback(null);
					camera.stopPreview();
					camera.release();
					camera = null;
				}
			}
		} catch (
				Exception ex) {
			camera = null;
			ex.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(ex);
		}
	}


}
