// Stand-in for MVPArms (com.jess.arms): what the base activity/fragment call on their presenter.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
