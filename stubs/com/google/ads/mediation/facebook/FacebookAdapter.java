// Stands in for the mediation adapter class of the second ad network (its name keys network extras).
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
