// Stands in for the shrunk AppCompat dialog fragment; hands on to androidx.fragment's DialogFragment.
package c.b.k;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import c.n.d.x;

public class r extends DialogFragment {
    /** The host, set while the fragment is attached. */
    public x G;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        G = new x(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        G = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return E0(savedInstanceState);
    }

    public Dialog E0(Bundle savedInstanceState) {
        return new AppCompatDialog(A(), getTheme());
    }

    public FragmentActivity q0() {
        return requireActivity();
    }

    public Context A() {
        return requireContext();
    }
}
