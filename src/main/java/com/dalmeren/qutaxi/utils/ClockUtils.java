/*
 * Builds RxJava 1 countdown streams: each periodic interval tick n is mapped to cdTime − n, and
 * take limits how many values arrive. The second- and minute-based variants reuse clockOfSecond
 * and clockOfMinutes for the ticks.
 */
package com.dalmeren.qutaxi.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * 倒计时
 */
public class ClockUtils {

    public static final String LOG_TAG = "CountDown";

    public static Observable<Long> countDownOfMillisecond(long startTime, final long cdTime) {
        // startTime is passed to interval as its period, so ticks come every startTime ms; this
        // take counts items and ends the stream after cdTime + 1 values, the last being zero.
        return Observable.interval(startTime, TimeUnit.MILLISECONDS)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return cdTime - aLong;
                    }
                }).take((int) (cdTime + 1));
    }

    public static Observable<Long> countDownOfSecond(int startTime, final int cdTime) {
        // take here counts items: with cdTime = 3, it emits 3, 2, 1, 0, one every startTime
        // seconds, then completes.
        return clockOfSecond(startTime)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return cdTime - aLong;
                    }
                }).take(cdTime + 1);
    }

    public static Observable<Long> launchDownOfSecond(int startTime, final int cdTime) {
        // Takes only cdTime items, so zero is never emitted: with cdTime = 3, it emits 3, 2, 1.
        return clockOfSecond(startTime)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return cdTime - aLong;
                    }
                }).take(cdTime);
    }

    public static Observable<Long> countDownOfMinutes(int startTime, final int cdTime) {
        return clockOfMinutes(startTime)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return cdTime - aLong;
                    }
                }).take(cdTime + 1);
    }

    /**
     * The argument sets both the delay before tick 0 and the spacing between ticks.
     */
    public static Observable<Long> clockOfSecond(int time) {
        return Observable.interval(time, TimeUnit.SECONDS);
    }

    public static Observable<Long> clockOfMinutes(int time) {
        return Observable.interval(time, TimeUnit.MINUTES);
    }

}
