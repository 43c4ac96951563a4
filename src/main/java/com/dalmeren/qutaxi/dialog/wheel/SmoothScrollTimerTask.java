/*
 * Animates a wheel toward a target scroll distance in small steps, run repeatedly as a timer task.
 * Each run moves the wheel's totalScrollY by about a tenth of the distance still left and posts
 * MSG_INVALIDATE to the wheel's handler. It stops by cancelling the wheel's future and posting
 * MSG_SELECTED, either when at most one unit is left or, outside loop mode, when a step would
 * reach the first or last item's edge.
 */
package com.dalmeren.qutaxi.dialog.wheel;

import java.util.TimerTask;

/**
 * 平滑滚动的Task
 *
 */

final class SmoothScrollTimerTask extends TimerTask {

    final WheelView loopView;
    /**
     * Distance still to scroll. Integer.MAX_VALUE marks that the first run has not yet copied
     * offset in.
     */
    int realTotalOffset;
    int realOffset;
    int offset;

    SmoothScrollTimerTask(WheelView loopview, int offset) {
        this.loopView = loopview;
        this.offset = offset;
        this.realTotalOffset = Integer.MAX_VALUE;
        this.realOffset = 0;
    }

    @Override
    public final void run() {

        if (realTotalOffset == Integer.MAX_VALUE) {
            realTotalOffset = offset;
        }
        //把要滚动的范围细分成10小份,按10小份单位来重绘
        realOffset = (int) ((float) realTotalOffset * 0.1F);

        // Truncation gives zero once fewer than 10 units remain, so the step is forced to 1 or -1
        // in the direction left. For example, 25 gives steps of 2, and -7 gives -1.
        if (realOffset == 0) {
            if (realTotalOffset < 0) {
                realOffset = -1;
            } else {
                realOffset = 1;
            }
        }

        if (Math.abs(realTotalOffset) <= 1) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(WheelView.MSG_SELECTED);
        } else {
            loopView.totalScrollY = loopView.totalScrollY + realOffset;

            //这里如果不是循环模式,则点击空白位置需要回滚,不然就会出现选到0以下的情况
            if (!loopView.isLoop) {
                float itemHeight = loopView.itemHeight;
                float top = (-loopView.initPosition) * itemHeight;
                float bottom = (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;
                // With initPosition 2, itemHeight 40 and 5 items, the allowed range is -80 to 80.
                // A step landing on or past either bound is undone before stopping.
                if (loopView.totalScrollY <= top || loopView.totalScrollY >= bottom) {
                    loopView.totalScrollY = loopView.totalScrollY - realOffset;
                    loopView.cancelFuture();
                    loopView.handler.sendEmptyMessage(WheelView.MSG_SELECTED);
                    return;
                }
            }
            loopView.handler.sendEmptyMessage(WheelView.MSG_INVALIDATE);
            realTotalOffset = realTotalOffset - realOffset;
        }
    }

}
