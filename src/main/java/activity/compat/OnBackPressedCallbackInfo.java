/*
 * Pairs a back-pressed callback with an owner that may be null, as a value whose equals and
 * hashCode both depend on the two fields.
 */
package activity.compat;

import H2.g_2;

import androidx.lifecycle.n_2;

import z8.m_2;

public final class OnBackPressedCallbackInfo extends g_2 {
    public OnBackPressedCallbackInfo(OnBackPressedCallback callback, n_2 owner) {
        super();
        this.callback = callback;
        this.owner = owner;
    }
    public final OnBackPressedCallback callback;
    public final n_2 owner;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OnBackPressedCallbackInfo other)) {
            return false;
        } else if (!m_2.a(this.callback, other.callback)) {
            return false;
        } else return m_2.a(this.owner, other.owner);
    }

    @Override
    public int hashCode() {
        // callback is dereferenced directly and must not be null, while a null owner adds 0; for
        // example, callback hash 2 with no owner gives 62.
        int result = this.callback.hashCode() * 31;
        return result + (this.owner == null ? 0 : this.owner.hashCode());
    }

    @Override
    public String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
