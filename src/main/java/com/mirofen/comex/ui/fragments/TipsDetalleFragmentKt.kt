package com.mirofen.comex.ui.fragments

/**
 * File-private keys, so they are visible only inside this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
