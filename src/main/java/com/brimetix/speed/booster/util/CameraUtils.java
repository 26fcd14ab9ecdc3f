/*
 * Reports the largest picture area for each device camera using the legacy Camera API.
 * getCameraAreas goes through every camera index and pairs its facing with getMaxPictureArea. That
 * method opens the camera, scans its supported picture sizes through maxValue and releases it in
 * finally. Failures are logged to Crashlytics and become an area of 0 or a skipped camera instead
 * of a thrown exception.
 */
package com.brimetix.speed.booster.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class CameraUtils {

	public static boolean hasCamera(Context context) {
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}

	@SuppressWarnings("deprecation")
	public static long getMaxPictureArea(int cameraId) {
		Camera camera = null;
		long maxArea = 0;
		try {
			camera = Camera.open(cameraId);
			if (camera != null) {
				Camera.Parameters params = camera.getParameters();
				params.set("camera-id", 1);
				List<Camera.Size> pictureSizeList = params.getSupportedPictureSizes();
				if (pictureSizeList == null)
					return 0;
				int[] height = new int[pictureSizeList.size()];
				int[] width = new int[pictureSizeList.size()];
				for (int i = 0; i < pictureSizeList.size(); i++) {
					Camera.Size size = pictureSizeList.get(i);
					height[i] = size.height;
					width[i] = size.width;
				}
				int maxHeight = maxValue(height);
				int maxWidth = maxValue(width);
				maxArea = maxHeight * maxWidth;
				return maxArea;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(ex);
		} finally {
			try {
				if (camera != null)
					camera.release();
			} catch (Exception ex) {
				ex.printStackTrace();
				FirebaseCrashlytics.getInstance().recordException(ex);
			}
		}
		return 0;
	}

	private static int maxValue(int[] input) {
		// Needs a non-empty array; an empty size list throws here, and the caller's catch turns
		// that into 0.
		int maxNum = input[0];
		for (int i = 0; i < input.length; i++) {
			if (maxNum < input[i]) {
				maxNum = input[i];
			}
		}
		return maxNum;
	}

	public static List<Pair<Integer, Long>> getCameraAreas(Context context) {
		List<Pair<Integer, Long>> cameraAreas = new ArrayList<>();
		if (hasCamera(context)) { 
			final int[] cameraIds = new int[Camera.getNumberOfCameras()];
			for (int i = 0; i < cameraIds.length; ++i) {
				// An exception from getCameraInfo drops only that camera, so the list can hold
				// fewer entries than there are cameras.
				try {
					Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
					Camera.getCameraInfo(i, cameraInfo);
					// Keyed by facing (0 back, 1 front); the camera opened is the one at index i.
					cameraAreas.add(new Pair<Integer, Long>(cameraInfo.facing, getMaxPictureArea(i)));
				} catch (Exception e) {
					e.printStackTrace();
					FirebaseCrashlytics.getInstance().recordException(e);
				}
			}

		}
		return cameraAreas;
	}
}
