// Stand-in for Google Sceneform (a renderer, not served): the AR fragment (an androidx Fragment)
// that shows an ArSceneView. No AR device is here (ARCore needs its native library and service),
// so no session starts: on resume it answers "device not compatible" through
// handleSessionException, and with no frames no plane is ever tapped.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.sceneform.ArSceneView;

public class ArFragment extends Fragment {
    /** Called when the user taps a detected plane. */
    public interface OnTapArPlaneListener {
        void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
    }

    private ArSceneView arSceneView;
    @Nullable private OnTapArPlaneListener onTapArPlaneListener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        arSceneView = new ArSceneView(requireContext());
        return arSceneView;
    }

    @Override
    public void onResume() {
        super.onResume();
        handleSessionException(new UnavailableDeviceNotCompatibleException());
    }

    /**
     * Only logs; Sceneform's fragment also shows a toast. Called on every resume here.
     */
    protected void handleSessionException(UnavailableException sessionException) {
        Log.e("ArFragment", "ARCore is not available", sessionException);
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public void setOnTapArPlaneListener(@Nullable OnTapArPlaneListener listener) {
        onTapArPlaneListener = listener;
    }
}
