// Stand-in for the citypicker library (not served): the picked province, city and district.
package com.lljjcoder.bean

class ProvinceBean(var name: String)

class CityBean(var name: String)

class DistrictBean(var name: String)
