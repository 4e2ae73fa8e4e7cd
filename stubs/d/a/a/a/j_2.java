// Stands in for Play billing's Purchase: the purchase as JSON (a) and the fields read from it.
package d.a.a.a;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class j_2 {
    public final String a;
    final JSONObject json;

    public j_2(JSONObject json) {
        this.a = json.toString();
        this.json = json;
    }

    /** Purchase time, epoch milliseconds. */
    public long b() { return json.optLong("purchaseTime"); }

    public String c() { return json.optString("purchaseToken"); }

    /** The bought skus. */
    public ArrayList<String> d() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) skus.add(ids.optString(i));
        return skus;
    }

    /** 1 purchased, 2 pending. */
    public int e() { return json.optInt("purchaseState"); }

    public boolean f() { return json.optBoolean("acknowledged"); }
}
