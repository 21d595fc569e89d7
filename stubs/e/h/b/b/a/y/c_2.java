// Stand-in for the Google Mobile Ads SDK (not available here): OnInitializationCompleteListener.
package e.h.b.b.a.y;

public interface c_2 {
    void a(b_2 status);
}
