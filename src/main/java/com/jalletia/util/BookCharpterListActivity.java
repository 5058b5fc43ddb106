package com.jalletia.util;

import com.jalletia.activity.MyPageActivity;

public class BookCharpterListActivity extends MyPageActivity {
}
