// Stand-in for giraffeplayer2's view query helper (the `$` of DefaultMediaController;
// com.github.tcking:giraffeplayer2, not served): finds a view of the controls by id and acts on
// it; with no such view it does nothing.
package tcking.github.com.giraffeplayer2;

import android.view.View;
import android.widget.ImageView;

public class ViewQuery {
    private final View root;
    private View view;

    public ViewQuery(View root) {
        this.root = root;
    }

    public ViewQuery id(int id) {
        view = root.findViewById(id);
        return this;
    }

    public View view() {
        return view;
    }

    public ViewQuery clicked(View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public ViewQuery visibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public ViewQuery image(int resId) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
        return this;
    }
}
