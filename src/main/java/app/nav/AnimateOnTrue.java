/*
 * A Function1 callback that takes a Boolean. On true it builds a color animator set through the
 * nav's createColorAnimatorSet for the main layout's viewAnim view and starts it. On false it does
 * nothing but return Unit.
 */
package app.nav;

import android.graphics.Color;
import android.view.View;

import app.binding.MainLayout;

import com.lanlevio.file.manager.tool.main.nav.MainNav;
import kotlin.jvm.internal.Intrinsics;

public final class AnimateOnTrue extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainNav nav;

    public AnimateOnTrue(MainNav nav) {
        super(1);
        this.nav = nav;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean it = (Boolean) obj;
        // A null value throws here, so only true or false reach the branch below.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it) {
            // The status bar fades between two colors while the background stays one black; alpha
            // 0x80 is 128 of 255, about 50% opacity.
            int[] statusBarColors = {Color.parseColor("#80FF7E7E"), Color.parseColor("#808BD7E7")};
            int[] backgroundColors = {Color.parseColor("#80000000"), Color.parseColor("#80000000"), Color.parseColor("#80000000"), Color.parseColor("#80000000")};
            BaseNav baseNav = this.nav;
            // getVb is cast to MainLayout, so a nav whose binding is of another type would fail
            // here with ClassCastException.
            MainLayout vb = (MainLayout) baseNav.getVb();
            View view = vb.viewAnim;
            Intrinsics.checkNotNullExpressionValue(view, "vb.viewAnim");
            // start is called on the returned set at once, so the animation begins during this
            // callback.
            baseNav.createColorAnimatorSet(statusBarColors, backgroundColors, view).start();
        }
        return kotlin.Unit.INSTANCE;
    }
}
