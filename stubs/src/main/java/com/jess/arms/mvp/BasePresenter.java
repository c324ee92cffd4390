// Stand-in for MVPArms (com.jess.arms): presenter base holding the model and the view.
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * Destroys the model and drops both references.
     */
    @Override
    public void onDestroy() {
        // Unlike MVPArms, this stub does no event-bus unregistering or subscription disposal.
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
