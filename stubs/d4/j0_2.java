// Stand-in for the Facebook app-events SDK's HTTP method names.
package d4;

public enum j0_2 {
    GET
}
