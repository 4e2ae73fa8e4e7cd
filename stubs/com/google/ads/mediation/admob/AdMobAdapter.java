// Stands in for the ads SDK's own mediation adapter class (its name keys network extras).
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
