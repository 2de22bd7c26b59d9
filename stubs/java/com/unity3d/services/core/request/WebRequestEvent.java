// Stand-in for Unity Ads' WebRequestEvent (no registry serves Unity Ads): the outcomes of a web request.
package com.unity3d.services.core.request;

public enum WebRequestEvent {
    COMPLETE, FAILED
}
