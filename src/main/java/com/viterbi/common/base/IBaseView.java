package com.viterbi.common.base;

/** A screen of the maker's base code. */
public interface IBaseView {
    void networkstateChange(boolean state);
}
