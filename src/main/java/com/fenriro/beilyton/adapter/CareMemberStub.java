package com.fenriro.beilyton.adapter;

// unused stub
class CareMemberStub {}
