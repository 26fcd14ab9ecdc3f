// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions library, not served
// here): asks the system for runtime permissions through a headless fragment and emits one
// Permission per name with the user's answer; permissions already held are answered at once.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            boolean held = true;
            for (String name : permissions) {
                held &= ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
            }
            if (held) {
                return Observable.fromArray(permissions).map(name -> new Permission(name, true, false));
            }
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            FragmentManager manager = activity.getSupportFragmentManager();
            // Callers ask from their own lifecycle callbacks, where the manager may be executing
            // transactions: the fragment asks once it is added.
            manager.beginTransaction().add(fragment, TAG).commit();
            return fragment.answers.take(permissions.length);
        });
    }

    /** Asks for its permissions once added, receives the system's answer and removes itself. */
    public static class RequestFragment extends Fragment {
        final PublishSubject<Permission> answers = PublishSubject.create();
        String[] permissions;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                answers.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                        shouldShowRequestPermissionRationale(permissions[i])));
            }
            answers.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
