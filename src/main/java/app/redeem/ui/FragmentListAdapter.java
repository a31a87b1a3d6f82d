/*
 * Adapter that hands out fragments by position from a public list that callers fill after
 * construction; its count and its lookup both read that list directly.
 */
package app.redeem.ui;

import b.l.b.c0;
import b.l.b.h0;
import b.l.b.m;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends h0 {

    public final List<m> fragments;

    public FragmentListAdapter(c0 fm) {
        super(fm);
        fragments = new ArrayList<>();

    }

    @Override

    public int c() {
        return fragments.size();
    }

    @Override
    public m getItem(int position) {
        return fragments.get(position);
    }
}
