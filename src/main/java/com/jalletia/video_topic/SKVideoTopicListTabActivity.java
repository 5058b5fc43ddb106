package com.jalletia.video_topic;

import com.jalletia.activity.MyPageTabSubActiity;

public class SKVideoTopicListTabActivity extends MyPageTabSubActiity {
}
