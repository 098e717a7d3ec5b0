// Stand-in for the Facebook app-events SDK's logging behaviours.
package d4;

public enum k0_2 {
    APP_EVENTS
}
