/*
 * Supplies a value from a FormsFragment on demand: index 0 returns the fragment's arguments Bundle
 * and every other index returns the fragment itself.
 */
package app.feedback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvonor.hr.forms.FormsFragment;

import kotlin.jvm.functions.Function0;

public final class FormsArgsProvider implements Function0
{
    public final int index;

    public final FormsFragment fragment;

    public FormsArgsProvider(FormsFragment fragment, int index)
    {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        switch (this.index)
        {
            case 0:
                Fragment host = this.fragment;
                Bundle arguments = host.getArguments();
                // A fragment whose arguments are null makes invoke throw an IllegalStateException
                // that names the fragment, so callers never receive a null Bundle.
                if (arguments == null)
                {
                    throw new IllegalStateException(new StringBuilder().append("Fragment ").append(host).append(" has null arguments").toString());
                } else
                {
                    return arguments;
                }
            default:
                return this.fragment;
        }
    }
}
