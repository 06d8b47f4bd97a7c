// Stand-in for the banner library's holder factory: one new Holder per banner page.
package com.dalbelia.bannerlibrary.holder;

public interface CBViewHolderCreator<H> {

    H createHolder();
}
