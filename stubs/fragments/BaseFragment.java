// Stand-in for AndroidX's Fragment under the names the other version's build uses for its members.
package fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * A Fragment whose lifecycle calls go to the other build's method names: A onCreate, B
 * onCreateView, H onStart, I onSaveInstanceState, J onResume, K onStop, C onDestroy, y
 * onActivityResult, i dump, G onPause, L onViewCreated, D onDestroyView; S sets the arguments (kept in arguments), q and r read a
 * string, p and P the resources, O the context. A subclass's H, J, K, C or D must set W (the framework's "called through" flag), as the
 * ones here do by calling on to the framework.
 */
public abstract class BaseFragment extends Fragment {

    public Bundle arguments;

    public boolean W;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        A(savedInstanceState);
    }

    public void A(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B(inflater, container, savedInstanceState);
    }

    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        L(view);
    }

    public void L(View view) {
    }

    @Override
    public void onDestroyView() {
        W = false;
        D();
        if (W) {
            super.onDestroyView();
        }
    }

    public void D() {
        W = true;
    }

    @Override
    public void onStart() {
        W = false;
        H();
        if (W) {
            super.onStart();
        }
    }

    public void H() {
        W = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        I(outState);
    }

    public void I(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        W = false;
        J();
        if (W) {
            super.onResume();
        }
    }

    public void J() {
        W = true;
    }

    @Override
    public void onPause() {
        W = false;
        G();
        if (W) {
            super.onPause();
        }
    }

    public void G() {
        W = true;
    }

    @Override
    public void onStop() {
        W = false;
        K();
        if (W) {
            super.onStop();
        }
    }

    public void K() {
        W = true;
    }

    @Override
    public void onDestroy() {
        W = false;
        C();
        if (W) {
            super.onDestroy();
        }
    }

    public void C() {
        W = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        y(requestCode, resultCode, data);
    }

    public void y(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        i(prefix, fd, writer, args);
    }

    public void i(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        arguments = args;
    }

    public final void S(Bundle args) {
        setArguments(args);
    }

    public final String q(int resId) {
        return getString(resId);
    }

    public final Resources p() {
        return getResources();
    }

    public final String r(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final Resources P() {
        return getResources();
    }

    public final android.content.Context O() {
        return requireContext();
    }
}
