// Stand-in for Google Play services' Task<TResult>: the result of an asynchronous operation.
package c.d.b.c.m;

public abstract class h<TResult> {

    // getResult
    public abstract TResult m();

    // isSuccessful
    public abstract boolean q();

    // getException
    public abstract Exception l();

    // addOnCompleteListener, called on the main thread
    public abstract h<TResult> c(c_2<TResult> listener);

    // addOnSuccessListener, called on the main thread
    public abstract h<TResult> g(e_2<? super TResult> listener);

    // addOnFailureListener, called on the main thread
    public abstract h<TResult> e(d_2 listener);
}
