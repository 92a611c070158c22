package compose.wrappers;

import androidx.navigation.internal.NavControllerImpl;

import com.zaldalor.businessbase.DataManagementItemParam;
import com.zaldalor.businessbase.datamanager.DataManager;

import id.a_2;

import vc.p;

/**
 * Only kinds 3 and 10 differ. Every other value, including negatives and values above 28, just
 * invokes the wrapped action. The action must be non-null, since it is called without a check.
 */
public final class ClickActionWrapper implements a_2 {
    public final a_2 action;
    public final int kind;

    public ClickActionWrapper(int kind, a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                a_2 callback0 = this.action;
                callback0.invoke();
                return p.a;
            case 1:
                a_2 callback1 = this.action;
                callback1.invoke();
                return p.a;
            case 2:
                a_2 callback2 = this.action;
                callback2.invoke();
                return p.a;
            case 3:
                // Kind 3 does not call the action itself. It passes the action to
                // NavControllerImpl.h and returns that result.
                return NavControllerImpl.h(this.action);
            case 4:
                a_2 callback4 = this.action;
                callback4.invoke();
                return p.a;
            case 5:
                a_2 callback5 = this.action;
                callback5.invoke();
                return p.a;
            case 6:
                a_2 callback6 = this.action;
                callback6.invoke();
                return p.a;
            case 7:
                a_2 callback7 = this.action;
                callback7.invoke();
                return p.a;
            case 8:
                a_2 callback8 = this.action;
                callback8.invoke();
                return p.a;
            case 9:
                a_2 callback9 = this.action;
                callback9.invoke();
                return p.a;
            case 10:
                // The click record is added before the callback runs, so it is stored even if the
                // callback throws.
                DataManager.addItem(new DataManagementItemParam("HomePage_ClickRecord", null, null, null, 14, null));
                a_2 callback10 = this.action;
                callback10.invoke();
                return p.a;
            case 11:
                a_2 callback11 = this.action;
                callback11.invoke();
                return p.a;
            case 12:
                a_2 callback12 = this.action;
                callback12.invoke();
                return p.a;
            case 13:
                a_2 callback13 = this.action;
                callback13.invoke();
                return p.a;
            case 14:
                a_2 callback14 = this.action;
                callback14.invoke();
                return p.a;
            case 15:
                a_2 callback15 = this.action;
                callback15.invoke();
                return p.a;
            case 16:
                a_2 callback16 = this.action;
                callback16.invoke();
                return p.a;
            case 17:
                a_2 callback17 = this.action;
                callback17.invoke();
                return p.a;
            case 18:
                a_2 callback18 = this.action;
                callback18.invoke();
                return p.a;
            case 19:
                a_2 callback19 = this.action;
                callback19.invoke();
                return p.a;
            case 20:
                a_2 callback20 = this.action;
                callback20.invoke();
                return p.a;
            case 21:
                a_2 callback21 = this.action;
                callback21.invoke();
                return p.a;
            case 22:
                a_2 callback22 = this.action;
                callback22.invoke();
                return p.a;
            case 23:
                a_2 callback23 = this.action;
                callback23.invoke();
                return p.a;
            case 24:
                a_2 callback24 = this.action;
                callback24.invoke();
                return p.a;
            case 25:
                a_2 callback25 = this.action;
                callback25.invoke();
                return p.a;
            case 26:
                a_2 callback26 = this.action;
                callback26.invoke();
                return p.a;
            case 27:
                a_2 callback27 = this.action;
                callback27.invoke();
                return p.a;
            default:
                a_2 callback28 = this.action;
                callback28.invoke();
                return p.a;
        }
    }
}
