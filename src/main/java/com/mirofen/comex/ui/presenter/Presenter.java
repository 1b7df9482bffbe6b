package com.mirofen.comex.ui.presenter;

/**
 * Base of the presenters. The view is attached with setView and dropped by terminate, so
 * getView() returns null once the screen is gone.
 */
public abstract class Presenter<T extends Presenter.View> {

    private T view;

    /**
     * Takes any Presenter.View; the view must be the presenter's own View type.
     */
    @SuppressWarnings("unchecked")
    public void setView(Presenter.View view) {
        this.view = (T) view;
    }

    public T getView() {
        return view;
    }

    public void initialize() {
    }

    public void terminate() {
        view = null;
    }

    public interface View {
        void showLoading();

        void hideLoading();

        void onError(String message);
    }
}
