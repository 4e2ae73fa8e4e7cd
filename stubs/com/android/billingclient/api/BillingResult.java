// Stands in for Play billing's BillingResult; d.a.a.a.g_2 is the same thing under its shrunk name.
package com.android.billingclient.api;

import d.a.a.a.g_2;

public class BillingResult extends g_2 {
}
