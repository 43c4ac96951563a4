/*
 * Contract of four requests that FireBoxPresenter implements on top of IPresenter's attach and
 * detach.
 */
package com.dalmeren.qutaxi.presenters.feedback;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * 盒子
 */

public interface IFireBoxPresenter extends IPresenter {
    /**
     * Paging parameters are passed through unchanged by the implementation.
     */
    void matchboxDetail(int pageNum, int pageSize);

    void matchboxIssueDetail(long issueId);

    void activityReceivedRewards(long activityId);

    void matchboxSpecial();
}
