/*
 * Builds a static full-screen ad loader for one slot that holds one unit id.
 */
package app.ads;

import util.KotlinHelpers;

public final class AdConfigs {
    public static final AdLoader loader = new AdLoader(new AdConfigBean<>(KotlinHelpers.arrayListOf(new String[]{"ca-app-pub-0000000000000000/0000000000"})));
}
