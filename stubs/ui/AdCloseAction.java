// Stand-in for the AdMob SDK's ad-closed action type (not served here): the callback that runs once
// a full-screen ad has gone, whether it was dismissed or failed to show.
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AdCloseAction extends Function0<Unit> {
}
