package app.common;

import d5.n_2;

import java.io.Serializable;

public abstract class Task implements Serializable {
	
	public abstract Task fork();
	
	public abstract void attach(h5.c_2 session);
	
	public abstract h5.c_2 getSession();
	
	public abstract void dispatch(int flags, i5.b_2 command, boolean isBroadcast);
	
	public abstract void close();
	
	// Stores the token under the F1 key when nothing is there yet, then reports whether the stored entry equals the token.
	public static boolean checkAndSet(h5.c_2 ctx, d5.e_2 token) {
		// The session's j field must hold a d5.e_2 or the cast throws ClassCastException.
		d5.e_2 dictionary = (d5.e_2) ctx.j;
		d5.j_2 key = d5.j_2.F1;
		n_2 existing = dictionary.p(key, true);
		if (existing == null) {
			((d5.e_2) ctx.j).x(key, token);
			// After storing, the token is its own existing entry, so the check below returns true
			// on first use.
			existing = token;
		}
		return token.equals(existing);
	}
	
	public static final Throwable exceptionOrNull(Object result) {
		// Any result that is not a Failure counts as success and yields null.
		return result instanceof Failure ? ((Failure) result).exception : null;
	}
	
}
