// Stand-in for Fyber Marketplace's InneractiveFullscreenVideoContentController (no registry serves the Inneractive SDK): a fullscreen video's content controller.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController {
}
