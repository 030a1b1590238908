/*
 * Fragment base that inflates a layout and binds its views with ButterKnife to the fragment,
 * either in onCreateView when the layout field is nonzero or through inflateViewAndBind for a
 * layout the caller picks.
 */
package quabeza.base.ui.views.base;

import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

@Keep
public class BaseFragment extends Fragment {
    @LayoutRes
    private int _contentViewLayout = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no layout set, the fragment has no view of its own, as a plain Fragment.
        if (_contentViewLayout == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // Inflating with attachToRoot false matters, since the fragment framework adds the
        // returned view to container itself.
        View inflatedView = inflater.inflate(_contentViewLayout, container, false);
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    /**
     * Binding happens after inflation, so ButterKnife looks the views up inside the new view.
     */
    public View inflateViewAndBind(LayoutInflater inflater, @LayoutRes int layout, ViewGroup container) {
        View inflatedView = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

}
