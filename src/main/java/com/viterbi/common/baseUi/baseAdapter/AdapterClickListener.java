package com.viterbi.common.baseUi.baseAdapter;

/** Marks a click handler that an adapter holds (declared by CameraAdapter, never called). */
public interface AdapterClickListener {
}
