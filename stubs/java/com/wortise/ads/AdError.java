// Stand-in for Wortise's AdError (no registry serves the Wortise SDK).
package com.wortise.ads;

public enum AdError { INVALID_PARAMS, NOT_AVAILABLE }
