// Stand-in for Smaato's AdResponse (no registry serves the Smaato SDK): a type the ad-quality bridge names.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
}
