// Replacement for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (both callbacks).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
