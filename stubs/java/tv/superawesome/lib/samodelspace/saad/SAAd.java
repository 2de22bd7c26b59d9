// Stand-in for SuperAwesome's SAAd (no registry serves the SuperAwesome SDK): a type the ad-quality bridge names.
package tv.superawesome.lib.samodelspace.saad;

public class SAAd {
}
