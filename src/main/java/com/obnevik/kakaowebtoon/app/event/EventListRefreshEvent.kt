package com.obnevik.kakaowebtoon.app.event

/** Posted on RxBus when an event page closes because its event has ended, so event lists reload. */
class EventListRefreshEvent
